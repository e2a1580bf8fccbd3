#!/usr/bin/env bash
# Dev-time helper (not run by CI): rebuilds tools/excluded-sources.txt from scratch, the
# compilers deciding. It starts with an empty list, compiles (kotlinc, then javac), adds every
# file that either compiler rejects, and repeats until the build compiles.
# Usage: tools/excluded-sources.sh [extra mvn args, e.g. -o]
set -uo pipefail
cd "$(dirname "$0")/.."
EX=tools/excluded-sources.txt
LOG=${TMPDIR:-/tmp}/excluded-sources.log
STAGED="$PWD/target/staged-src/java/"
grep '^#' "$EX" > "$EX.new"; mv "$EX.new" "$EX"
for round in $(seq 1 60); do
  if mvn -B -q "$@" clean compile > "$LOG" 2>&1; then
    { grep '^#' "$EX"; grep -v '^#' "$EX" | sort -u; } > "$EX.new"; mv "$EX.new" "$EX"
    echo "round $round: compiles"; exit 0
  fi
  new=$(grep -oE "^\[ERROR\] (file://)?$STAGED[^:]+\.(kt|java)" "$LOG" | sed -E "s#^\[ERROR\] (file://)?$STAGED#src/main/java/#" | sort -u)
  [ -n "$new" ] || { echo "round $round: the build fails outside the sources, see $LOG"; exit 1; }
  echo "round $round: $(echo "$new" | wc -l) files left out"
  echo "$new" >> "$EX"
done
exit 1
