#!/bin/sh
set -e
ids() { awk '/ class /{t=$5} / int /{sub(/.* int /,"");sub(/;/,"");split($0,a,/ *= */);print t,a[1],a[2]}' "$1"; }
rm -rf target && mkdir -p target/gen && cp -R src/main/res target/
ids src/main/java/com/brateza/app/R.java | awk 'BEGIN{print "<resources>"} $1=="style"{gsub(/_/,".",$2)}
{print "<public type=\"" $1 "\" name=\"" $2 "\" id=\"" $3 "\"/>"} END{print "</resources>"}' >target/res/values/public.xml
aapt package -M src/main/AndroidManifest.xml -S target/res -I /usr/share/android-framework-res/framework-res.apk \
    -m -J target/gen -F target/app.ap_
javac -d target/classes $(find src/main/java -name '*.java')
