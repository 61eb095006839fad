#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar/<scope>/ (classes into target/classes or
# target/test-classes), then runs Debian's aapt over the app's and the libraries' res folders:
# R classes go to target/generated-sources/r, the binary resources to target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
X=$T/aar-unpacked
rm -rf "$X" "$T/aapt-ids" "$T/generated-sources/r"
mkdir -p "$X" "$T/classes" "$T/test-classes" "$T/aapt-ids/res/values" "$T/generated-sources/r"
res_args=()
packages=()
for scope_dir in "$T"/aar/*; do
    [ -d "$scope_dir" ] || continue
    scope=$(basename "$scope_dir")
    dest=$T/classes
    [ "$scope" = test ] && dest=$T/test-classes
    for aar in "$scope_dir"/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        d=$X/$name
        mkdir -p "$d"
        unzip -qo "$aar" -d "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qo "$jar" -d "$dest" -x 'META-INF/*'
        done
        [ "$scope" = test ] && continue
        if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
            # aapt v1 does not read some aapt2-only syntax of newer libraries
            find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e '/<attr [^>]*name="android:[A-Za-z]+"/ s/ format="[^"]*"//' \
                -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
            res_args+=(-S "$d/res")
            pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
            [ -n "$pkg" ] && packages+=("$pkg")
        fi
    done
done
# declare every id that a resource refers to, since some libraries use @id/x before declaring it
{
    echo '<?xml version="1.0" encoding="utf-8"?><resources>'
    grep -rhoE '@(\+)?id/[A-Za-z0-9_]+' src/main/res "$X"/*/res 2>/dev/null | sed -E 's/.*id\///' | sort -u |
        while read -r id; do echo "<item type=\"id\" name=\"$id\"/>"; done
    echo '</resources>'
} > "$T/aapt-ids/res/values/ids.xml"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -S src/main/res "${res_args[@]}" -S "$T/aapt-ids/res" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" --extra-packages "$extra" \
    -F "$T/resources.ap_"
