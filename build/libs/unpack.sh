#!/usr/bin/env bash
# Merges each copied AAR's classes.jar into target/classes and keeps its res/, manifest and R.txt
# in target/aar/<name>/ for the app's aapt step.
set -e
target=$1
mkdir -p "$target/classes"
for a in "$target"/aar/*.aar; do
  d=${a%.aar}
  rm -rf "$d" && mkdir -p "$d"
  (cd "$d" && unzip -qo "$a" 'classes.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true)
  if [ -f "$d/classes.jar" ]; then (cd "$target/classes" && unzip -qqo "$d/classes.jar"); fi
done
rm -rf "$target/classes/META-INF"
