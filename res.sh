#!/usr/bin/env bash
# Unpacks the aars that Maven copied to target/aars: their classes go to target/classes (javac and
# surefire both read it), their res/ to aapt, which makes R for the app and every library and the
# resource apk that Robolectric loads. Argument: Debian's framework-res.apk.
set -euo pipefail
cd "$(dirname "$0")"
framework=$1
rm -rf target/aar target/generated-sources/r
mkdir -p target/aar target/classes target/generated-sources/r
res=() packages=()
for aar in target/aars/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes -x 'META-INF/*' 2>/dev/null || true
    if [ -d "$dir/res" ]; then
        # Debian's aapt does not know the <id name="x"/> form.
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --extra-packages "$extra" -I "$framework" -J target/generated-sources/r -F target/resources.ap_
