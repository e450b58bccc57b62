#!/bin/bash
# Stages the sources that the build compiles: target/staged mirrors src/main/java with symlinks,
# leaving out every file that build/excluded.txt names (paths under src/main/java; # starts a comment).
set -euo pipefail
t=target/staged; rm -rf $t; mkdir -p $t target/no-sources
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' build/excluded.txt | sort -u > target/excluded.list
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) \
  | comm -23 - target/excluded.list | while read -r f; do
  mkdir -p "$t/$(dirname "$f")"; ln -s "$PWD/src/main/java/$f" "$t/$f"
done
