#!/usr/bin/env python3
"""Stand-in for the app's feedback server (reviewApi), for local runs and tests.

Usage: feedback.py PORT FILE
Listens on 127.0.0.1:PORT (0 = any free port; the port is printed on stdout's first line).
POST .../sendfeedback takes the form ReviewActivity sends, checks its fields, appends each
accepted feedback to FILE as one JSON line, and answers {"status": bool, "message": str}.
"""
import json
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

FIELDS = ("appname", "packagename", "title", "description", "building", "sdkversion", "vertionName")

store = sys.argv[2] if len(sys.argv) > 2 else "feedback.jsonl"
lock = threading.Lock()


def check(form):
    """Returns the problem with the form, or None when it can be kept."""
    for name in FIELDS:
        if not form.get(name, "").strip():
            return "Missing field: " + name
    if not form["sdkversion"].strip().isdigit():
        return "sdkversion must be a number"
    return None


def keep(form):
    """Appends the feedback to the store and returns how many it now holds."""
    with lock:
        with open(store, "a", encoding="utf-8") as out:
            out.write(json.dumps({name: form[name] for name in FIELDS}) + "\n")
        with open(store, encoding="utf-8") as kept:
            return sum(1 for _ in kept)


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        if not self.path.split("?")[0].endswith("/sendfeedback"):
            self.send_error(404)
            return
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0)).decode("utf-8")
        form = {k: v[0] for k, v in parse_qs(body, keep_blank_values=True).items()}
        problem = check(form)
        if problem:
            reply = {"status": False, "message": problem}
        else:
            count = keep(form)
            reply = {"status": True, "message": "Thank you! Feedback #%d received." % count}
        data = json.dumps(reply).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, fmt, *args):
        sys.stderr.write("feedback: " + fmt % args + "\n")


def main():
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 0), Handler)
    print(server.server_address[1], flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
