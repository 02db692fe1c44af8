#!/usr/bin/env bash
# Starts the toll-statement site stand-in on 127.0.0.1, then runs MainActivity under Robolectric
# against it, prints the texts on screen and writes target/screenshot.png.
# Usage: ./run.sh [ACCOUNT_ID PASSWORD]   (with an account, it is stored as the current one first)
set -euo pipefail
cd "$(dirname "$0")"
PORT="${PORT:-8123}"
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
java -cp "target/classes:$(cat target/classpath.txt)" site.SiteServer "$PORT" stubs/site/sample-data.json &
SITE_PID=$!
trap 'kill $SITE_PID 2>/dev/null || true' EXIT
for _ in $(seq 1 50); do
  (exec 3<>"/dev/tcp/127.0.0.1/$PORT") 2>/dev/null && break
  sleep 0.2
done
mvn -q -B surefire:test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dsite.url="http://127.0.0.1:$PORT" -Drun.id="${1:-}" -Drun.password="${2:-}" \
  -Dsurefire.useFile=false
