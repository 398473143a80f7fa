#!/bin/bash
# Builds the app and the stand-in server, starts the server on this machine, runs every test under
# Robolectric against it, and stops it.
set -e
cd "$(dirname "$0")"
PORT=${SCREEN_PORT:-8765}
mvn -B -q -f stubs/server/pom.xml package
java -jar stubs/server/target/stub-server.jar --port "$PORT" --socket-port $((PORT + 1)) \
    > stubs/server/target/server.log 2>&1 &
SERVER=$!
trap 'kill $SERVER 2>/dev/null || true' EXIT
for i in $(seq 100); do
    grep -q "stub server ready" stubs/server/target/server.log && break
    kill -0 $SERVER 2>/dev/null || { cat stubs/server/target/server.log; exit 1; }
    sleep 0.3
done
URL=http://127.0.0.1:$PORT
mvn -B --no-transfer-progress test -Dscreen.api.url=$URL -Dscreen.foot.url=$URL \
    -Dscreen.socket.url=http://127.0.0.1:$((PORT + 1)) -Dscreen.upload.url=$URL/upload "$@"
