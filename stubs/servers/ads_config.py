#!/usr/bin/env python3
"""Stand-in for the ad configuration service (POST get-ads-list).

Usage: ads_config.py PORT CONFIG.json
Listens on 127.0.0.1:PORT (0 = any free port; the port is printed on stdout's first line) and
answers every form POST whose path ends in get-ads-list with the JSON file it was started with.
The file is read on each request, so a test may rewrite it between requests.
"""
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer


class Handler(BaseHTTPRequestHandler):
    config_path = None

    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        self.rfile.read(length)
        if not self.path.rstrip("/").endswith("get-ads-list"):
            self.send_error(404)
            return
        with open(self.config_path, "rb") as f:
            body = f.read()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, fmt, *args):
        sys.stderr.write("ads_config: " + (fmt % args) + "\n")


def main():
    if len(sys.argv) != 3:
        sys.stderr.write("usage: ads_config.py PORT CONFIG.json\n")
        sys.exit(2)
    Handler.config_path = sys.argv[2]
    server = HTTPServer(("127.0.0.1", int(sys.argv[1])), Handler)
    print(server.server_address[1], flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
