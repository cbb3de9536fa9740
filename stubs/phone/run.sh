#!/usr/bin/env bash
# Start command: builds the app, serves the backend stand-in on loopback and starts the phone
# stand-in, which reads commands from standard input until "quit" or the end of input.
set -euo pipefail
cd "$(dirname "$0")/../.."
port=${BACKEND_PORT:-8765}
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt </dev/null >&2
python3 -m http.server "$port" --bind 127.0.0.1 --directory stubs/backend </dev/null >/dev/null 2>&1 &
server=$!
trap 'kill $server' EXIT
java -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  -Drobolectric.usePreinstrumentedJars=false -Dmaven.repo.local="$HOME/.m2/repository" \
  -Dapp.backend.url="http://127.0.0.1:$port/" phone.Phone
