#!/usr/bin/env bash
# Packages the app's resources with those of its AARs and writes the R classes (Debian's aapt).
# Args: project dir, unpacked AAR dir, R output dir, resource APK, framework-res.apk
set -e
base=$1 aars=$2 rdir=$3 apk=$4 framework=$5
res=(-S "$base/src/main/res")
pkgs=ir.cylatec.coreframework:ir.cylatec.webservice:android.support.v7.appcompat:android.support.v7.recyclerview
for d in "$aars"/*/; do
  case $(basename "$d") in com.android.support.*) continue;; esac
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  fi
done
mkdir -p "$rdir"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
  -A "$base/src/main/assets" -I "$framework" -F "$apk" -J "$rdir" --extra-packages "$pkgs"
