#!/usr/bin/env bash
# Links the resources into target/resources.ap_ under R.java's ids, and puts the classes
# of androidx.test:monitor on the tests' class path. Arguments: android-all jar, monitor AAR.
set -euo pipefail
cd "$(dirname "$0")"
rm -rf target/res && mkdir -p target/test-classes && cp -r src/main/res target/res
awk 'BEGIN { print "<resources>" }
  /static final class/ { type = $5 }
  /public static int/ { name = $4; if (type == "style") gsub(/_/, ".", name); sub(/;/, "", $6)
    printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, $6 }
  END { print "</resources>" }' src/main/java/com/ralvavio/bascule/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I "$1" -F target/resources.ap_
unzip -p "$2" classes.jar > target/monitor.jar && unzip -q -o target/monitor.jar -d target/test-classes
