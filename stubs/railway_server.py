#!/usr/bin/env python3
"""Stand-in for the railway web service and the app-list service, not those services.

A small working replacement that the app reaches through the railway.server setting. Every answer
is computed from the request and stubs/data/railway.json: timetables, running days, seats less
bookings, distances and rates. It serves the paths the app builds (any host, any API key):
pnr-status, live, route, between, check-seat, fare, cancelled, rescheduled and arrivals under /v2,
and the POSTed app lists /front/frontlink.php and /exit/applist.php, whose icons it draws as
small placeholder PNGs.

Usage: railway_server.py [--port N] [--clock HH:MM]
It prints "listening on http://127.0.0.1:PORT" once it serves. --clock fixes the time of day that
live status and arrivals are worked out from; the date is always today's.
"""
import argparse, datetime, json, os, re, struct, sys, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

DATA = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data", "railway.json")))
DAYS = ["MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN"]
CLASSES = ["1A", "2A", "3A", "3E", "FC", "CC", "SL", "2S"]
CLOCK = None


def now():
    current = datetime.datetime.now()
    if CLOCK:
        hours, minutes = CLOCK
        current = current.replace(hour=hours, minute=minutes, second=0, microsecond=0)
    return current


def parse_date(text):
    return datetime.datetime.strptime(text, "%d-%m-%Y")


def minutes(hhmm):
    hours, mins = hhmm.split(":")
    return int(hours) * 60 + int(mins)


def hhmm(total):
    total %= 24 * 60
    return "%02d:%02d" % (total // 60, total % 60)


def station(code):
    return {"name": DATA["stations"][code], "code": code}


def runs_on(train, start_date):
    return train["days"][start_date.weekday()] == "1"


def stop_times(stop):
    """Scheduled arrival and departure of a stop in minutes of its own day; the ends use each other."""
    _, arr, dep, _, _ = stop
    arrival = minutes(dep) if arr == "Source" else minutes(arr)
    departure = minutes(arr) if dep == "Destination" else minutes(dep)
    return arrival, departure


def stop_index(train, code):
    for i, stop in enumerate(train["route"]):
        if stop[0] == code:
            return i
    return -1


def days_json(train):
    return [{"code": day, "runs": "Y" if train["days"][i] == "1" else "N"} for i, day in enumerate(DAYS)]


def pnr_status(pnr):
    booking = DATA["bookings"].get(pnr)
    if booking is None:
        return {"response_code": 410}
    train = DATA["trains"][booking["train"]]
    return {"response_code": 200, "chart_prepared": booking["chart_prepared"],
            "journey_class": {"code": booking["class"]}, "total_passengers": len(booking["passengers"]),
            "train": {"name": train["name"], "number": booking["train"]}, "doj": booking["date"],
            "from_station": station(booking["from"]), "to_station": station(booking["to"]),
            "boarding_point": station(booking["from"]), "reservation_upto": station(booking["to"]),
            "passengers": [{"no": i + 1, "booking_status": b, "current_status": c}
                           for i, (b, c) in enumerate(booking["passengers"])]}


def live(number, date):
    train = DATA["trains"].get(number)
    if train is None:
        return {"response_code": 404}
    start = parse_date(date)
    if not runs_on(train, start):
        return {"response_code": 510}
    delay, moment, position, route = train["delay"], now(), "Yet to start from its source", []
    for stop in train["route"]:
        code, arr, dep, day, _ = stop
        arrival, departure = stop_times(stop)
        base = start + datetime.timedelta(days=day - 1)
        actual_arrival = base + datetime.timedelta(minutes=arrival + delay)
        actual_departure = base + datetime.timedelta(minutes=departure + delay)
        arrived, departed = actual_arrival <= moment, actual_departure <= moment and dep != "Destination"
        if arrived:
            position = ("Departed from %s" if departed else "Arrived at %s") % DATA["stations"][code]
        route.append({"scharr": arr, "actarr": arr if arr == "Source" else hhmm(arrival + delay),
                      "station": station(code), "status": "%d mins late" % delay,
                      "has_arrived": arrived, "has_departed": departed, "latemin": delay,
                      "actarr_date": actual_arrival.strftime("%d-%m-%Y"), "scharr_date": base.strftime("%d-%m-%Y"),
                      "schdep": dep, "actdep": dep if dep == "Destination" else hhmm(departure + delay)})
    return {"response_code": 200, "position": position, "route": route}


def route(number):
    train = DATA["trains"].get(number)
    if train is None:
        return {"response_code": 404}
    stops = []
    for i, stop in enumerate(train["route"]):
        code, arr, dep, day, distance = stop
        arrival, departure = stop_times(stop)
        stops.append({"no": i + 1, "station": station(code), "day": day, "distance": distance,
                      "scharr": arr, "schdep": dep, "halt": departure - arrival})
    return {"response_code": 200, "train": {"name": train["name"], "number": number, "days": days_json(train)},
            "route": stops}


def between(source, dest, date):
    if source not in DATA["stations"] or dest not in DATA["stations"]:
        return {"response_code": 404}
    trains = []
    for number, train in sorted(DATA["trains"].items()):
        i, j = stop_index(train, source), stop_index(train, dest)
        if i < 0 or j <= i:
            continue
        start = parse_date(date) - datetime.timedelta(days=train["route"][i][3] - 1)
        if not runs_on(train, start):
            continue
        trains.append({"number": number, "name": train["name"],
                       "src_departure_time": train["route"][i][2], "dest_arrival_time": train["route"][j][1],
                       "days": days_json(train),
                       "classes": [{"code": c, "available": "Y" if c in train["seats"] else "N"} for c in CLASSES]})
    return {"response_code": 200, "total": len(trains), "trains": trains}


def check_seat(number, source, dest, date, travel_class):
    train = DATA["trains"].get(number)
    if train is None or stop_index(train, source) < 0 or stop_index(train, dest) < 0:
        return {"response_code": 404}
    seats, first, days = train["seats"].get(travel_class, 0), parse_date(date), []
    for offset in range(6):
        day = (first + datetime.timedelta(days=offset)).strftime("%d-%m-%Y")
        booked = sum(len(b["passengers"]) for b in DATA["bookings"].values()
                     if b["train"] == number and b["date"] == day and b["class"] == travel_class)
        if not seats:
            status = "CLASS NOT AVAILABLE"
        elif seats > booked:
            status = "AVAILABLE %d" % (seats - booked)
        else:
            status = "WL %d" % (booked - seats + 1)
        days.append({"date": day, "status": status})
    return {"response_code": 200, "availability": days}


def fare(number, source, dest, age, travel_class):
    train = DATA["trains"].get(number)
    i, j = (stop_index(train, source), stop_index(train, dest)) if train else (-1, -1)
    if i < 0 or j <= i or travel_class not in DATA["rates_per_km"] or age not in DATA["age_concession"]:
        return {"response_code": 404}
    distance = train["route"][j][4] - train["route"][i][4]
    full = distance * DATA["rates_per_km"][travel_class]
    return {"response_code": 200, "fare": round(full * (100 - DATA["age_concession"][age]) / 100)}


def by_day(kind, date):
    trains = []
    for entry in DATA[kind].get(DAYS[parse_date(date).weekday()], []):
        number, value = entry
        train = DATA["trains"][number]
        first, last = train["route"][0], train["route"][-1]
        if kind == "cancelled":
            trains.append({"number": number, "name": train["name"], "start_time": first[2], "type": value,
                           "dest": station(last[0]), "source": station(first[0])})
        else:
            diff = minutes(value) - minutes(first[2])
            trains.append({"number": number, "name": train["name"], "from_station": station(first[0]),
                           "to_station": station(last[0]), "rescheduled_date": date, "rescheduled_time": value,
                           "time_diff": ("+" if diff >= 0 else "-") + hhmm(abs(diff))})
    return {"response_code": 200, "trains": trains}


def arrivals(code, hours):
    if code not in DATA["stations"]:
        return {"response_code": 404}
    moment = now()
    start, due = moment.hour * 60 + moment.minute, []
    for number, train in sorted(DATA["trains"].items()):
        i = stop_index(train, code)
        if i < 0 or train["route"][i][1] == "Source":
            continue
        arrival, departure = stop_times(train["route"][i])
        if 0 <= (arrival - start) % (24 * 60) < int(hours) * 60:
            delay = train["delay"]
            due.append({"in": (arrival - start) % (24 * 60), "name": train["name"], "number": number, "scharr": hhmm(arrival),
                        "schdep": train["route"][i][2], "actarr": hhmm(arrival + delay),
                        "actdep": hhmm(departure + delay), "delayarr": "%d mins" % delay,
                        "delaydep": "%d mins" % delay})
    due.sort(key=lambda entry: entry.pop("in"))
    return {"response_code": 200, "total": len(due), "trains": due}


ROUTES = [
    (r"/v2/pnr-status/pnr/([^/]+)/", pnr_status),
    (r"/v2/live/train/([^/]+)/date/([^/]+)/", live),
    (r"/v2/route/train/([^/]+)/", route),
    (r"/v2/between/source/([^/]+)/dest/([^/]+)/date/([^/]*)/", between),
    (r"/v2/check-seat/train/([^/]+)/source/([^/]+)/dest/([^/]+)/date/([^/]+)/pref/([^/]+)/quota/[^/]+/", check_seat),
    (r"/v2/fare/train/([^/]+)/source/([^/]+)/dest/([^/]+)/age/([^/]+)/pref/([^/]+)/quota/[^/]+/date/[^/]+/", fare),
    (r"/v2/cancelled/date/([^/]+)/", lambda date: by_day("cancelled", date)),
    (r"/v2/rescheduled/date/([^/]+)/", lambda date: by_day("rescheduled", date)),
    (r"/v2/arrivals/station/([^/]+)/hours/(\d+)/", arrivals),
]


def icon(name):
    """A 16x16 PNG in one colour worked out from the app's package name."""
    colour = bytes(zlib.crc32(name.encode()).to_bytes(4, "big")[:3])
    raw = b"".join(b"\x00" + colour * 16 for _ in range(16))
    chunk = lambda kind, data: struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", 16, 16, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


class Handler(BaseHTTPRequestHandler):
    def reply(self, status, body, kind="application/json"):
        self.send_response(status)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        path = self.path.split("?")[0]
        if path.startswith("/icons/"):
            return self.reply(200, icon(path[len("/icons/"):-len(".png")]), "image/png")
        for pattern, answer in ROUTES:
            match = re.fullmatch(pattern + r"apikey/[^/]*/", path)
            if match:
                try:
                    result = answer(*match.groups())
                except (ValueError, KeyError):
                    result = {"response_code": 404}
                return self.reply(200, json.dumps(result).encode())
        self.reply(404, b"Not Found", "text/plain")

    def do_POST(self):
        if self.path not in ("/front/frontlink.php", "/exit/applist.php"):
            return self.reply(404, b"Not Found", "text/plain")
        self.rfile.read(int(self.headers.get("Content-Length", 0)))
        base = "http://%s:%d" % self.server.server_address[:2]
        apps = [{"AppName": name, "PkgName": package, "AppIcon": "%s/icons/%s.png" % (base, package)}
                for name, package in DATA["apps"]]
        self.reply(200, json.dumps({"data": apps}).encode())

    def log_message(self, *args):
        pass


def main():
    global CLOCK
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--port", type=int, default=0)
    parser.add_argument("--clock", help="time of day HH:MM instead of the machine's")
    args = parser.parse_args()
    if args.clock:
        CLOCK = tuple(int(part) for part in args.clock.split(":"))
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("listening on http://127.0.0.1:%d" % server.server_address[1], flush=True)
    server.serve_forever()


if __name__ == "__main__":
    sys.exit(main())
