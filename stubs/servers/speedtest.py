#!/usr/bin/env python3
"""Stand-in for the speed-test host SpeedActivity uses, for local runs and tests.

Usage: speedtest.py PORT [NAME ...]
Listens on 127.0.0.1:PORT (0 = any free port; the port is printed on stdout's first line) and
serves one test server per NAME (default: "local") under /NAME/:
  GET  /servers                 JSON list of {"name", "url"} for each test server
  GET  /NAME/ping               a short answer, for timing a round trip
  GET  /NAME/download?bytes=N   N bytes (at most 256 MiB)
  POST /NAME/upload             reads the body and answers {"read": bytes read}
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

NAMES = sys.argv[2:] or ["local"]
MAX_BYTES = 256 * 1024 * 1024
CHUNK = os.urandom(64 * 1024)


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def reply(self, code, data, content_type="application/json"):
        self.send_response(code)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def route(self):
        """Returns (server name, action) for /NAME/ACTION, else (None, path)."""
        path = urlsplit(self.path).path.strip("/").split("/")
        if len(path) == 2 and path[0] in NAMES:
            return path[0], path[1]
        return None, "/".join(path)

    def do_GET(self):
        name, action = self.route()
        if name is None and action == "servers":
            host = self.headers.get("Host") or "127.0.0.1:%d" % self.server.server_address[1]
            servers = [{"name": n, "url": "http://%s/%s/" % (host, n)} for n in NAMES]
            self.reply(200, json.dumps(servers).encode("utf-8"))
        elif name and action == "ping":
            self.reply(200, b"pong", "text/plain")
        elif name and action == "download":
            try:
                size = int(parse_qs(urlsplit(self.path).query).get("bytes", ["0"])[0])
            except ValueError:
                size = -1
            if not 0 <= size <= MAX_BYTES:
                self.reply(400, json.dumps({"error": "bytes must be 0..%d" % MAX_BYTES}).encode("utf-8"))
                return
            self.send_response(200)
            self.send_header("Content-Type", "application/octet-stream")
            self.send_header("Content-Length", str(size))
            self.end_headers()
            left = size
            while left > 0:
                part = CHUNK[:min(left, len(CHUNK))]
                self.wfile.write(part)
                left -= len(part)
        else:
            self.reply(404, b'{"error": "not found"}')

    def do_POST(self):
        name, action = self.route()
        if not (name and action == "upload"):
            self.reply(404, b'{"error": "not found"}')
            return
        left = int(self.headers.get("Content-Length") or 0)
        read = 0
        while left > 0:
            part = self.rfile.read(min(left, 64 * 1024))
            if not part:
                break
            read += len(part)
            left -= len(part)
        self.reply(200, json.dumps({"read": read}).encode("utf-8"))

    def log_message(self, fmt, *args):
        sys.stderr.write("speedtest: " + fmt % args + "\n")


def main():
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 0), Handler)
    print(server.server_address[1], flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
