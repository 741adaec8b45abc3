#!/bin/sh
. ./build.sh
ids_are_those_of_R() {
    ids src/main/java/com/brateza/app/R.java | sort >target/ids
    ids target/gen/com/brateza/app/R.java | sort | diff target/ids -
}
field() { sed -n "s/.*$1 = \"*\([^\";]*\).*/\1/p" src/main/java/com/brateza/app/BuildConfig.java; }
manifest_is_BuildConfig() {
    aapt dump badging target/app.ap_ |
        grep -qF "package: name='$(field APPLICATION_ID)' versionCode='$(field VERSION_CODE)' versionName='$(field VERSION_NAME)'"
}
p=0 f=0
for t in ids_are_those_of_R manifest_is_BuildConfig; do
    if $t; then p=$((p + 1)); else f=$((f + 1)) && echo "FAILED: $t"; fi
done
echo "$p passed, $f failed"
[ $f = 0 ]
