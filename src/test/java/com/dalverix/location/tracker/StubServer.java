package com.dalverix.location.tracker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Starts one of the servers in stubs/servers on a free loopback port and stops it again.
 */
public final class StubServer implements AutoCloseable {

    private final Process process;
    public final String url;

    /**
     * Runs `python3 stubs/servers/NAME.py 0 ARGS...`; the server prints its port on its first line.
     */
    public StubServer(String name, String... args) throws IOException {
        String[] command = new String[args.length + 3];
        command[0] = "python3";
        command[1] = "stubs/servers/" + name + ".py";
        command[2] = "0";
        System.arraycopy(args, 0, command, 3, args.length);
        process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        String port = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)).readLine();
        if (port == null) {
            throw new IOException(name + " did not start");
        }
        url = "http://127.0.0.1:" + port.trim() + "/";
    }

    @Override
    public void close() {
        process.destroy();
    }
}
