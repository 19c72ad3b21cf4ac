#!/usr/bin/env bash
# Assembles the Eclipse IDE workbench from Maven Central (host/pom.xml), installs every project
# bundle (*/target/es.valtavia.dsic.issi.*.jar), every stubs/ bundle and their libraries, and
# starts it (under Xvfb when DISPLAY is unset).
#   bash host/workbench.sh            start the workbench (WORKBENCH_WORKSPACE=dir: its workspace)
#   bash host/workbench.sh --check    headless: start it, check every project and stubs bundle
#                                     is resolved and started, shut it down (CHECK_TIMEOUT, s)
# SKIP_BUILD=1: use the module jars as they are (no mvn install).
set -euo pipefail
ROOT=$(cd "$(dirname "$0")/.." && pwd)
HOST=$ROOT/host
T=$HOST/target
CHECK=0
[ "${1:-}" = --check ] && CHECK=1
WORKSPACE=${WORKBENCH_WORKSPACE:-$T/workspace}
TIMEOUT=${CHECK_TIMEOUT:-300}

case $(uname -m) in
  x86_64|amd64) ARCH=x86_64 ;;
  aarch64|arm64) ARCH=aarch64 ;;
  *) echo "unsupported machine: $(uname -m)" >&2; exit 1 ;;
esac
for d in /usr/lib/jvm/temurin-25-jdk-*; do
  if "$d/bin/java" -version >/dev/null 2>&1; then export JAVA_HOME=$d; break; fi
done
[ -n "${JAVA_HOME:-}" ] || { echo "no /usr/lib/jvm/temurin-25-jdk-* for $ARCH" >&2; exit 1; }
MVN=(mvn -q -B -Dstyle.color=never -Dswt.fragment=org.eclipse.swt.gtk.linux.$ARCH)
shopt -s nullglob
mkdir -p "$T"

# 1. the project: build when a module's jar is missing or older than its files
build=0
for m in $(sed -n 's:.*<module>\(.*\)</module>.*:\1:p' "$ROOT/pom.xml"); do
  jar=$(ls "$ROOT/$m"/target/*.jar 2>/dev/null | grep -v -- '-\(sources\|tests\|javadoc\)\.jar$' | head -1 || true)
  if [ -z "$jar" ] || [ -n "$(find "$ROOT/$m" "$ROOT/pom.xml" -path "$ROOT/$m/target" -prune \
      -o -type f -newer "$jar" -print | head -1)" ]; then build=1; break; fi
done
[ "${SKIP_BUILD:-0}" = 1 ] && build=0
if [ $build = 1 ]; then
  echo "building the project (mvn install -DskipTests)"
  (cd "$ROOT" && "${MVN[@]}" install -DskipTests)
fi
# the modules' outside libraries
if [ $build = 1 ] || [ ! -f "$T/libs/.done" ] || \
   [ -n "$(find "$ROOT" -maxdepth 3 -name pom.xml -newer "$T/libs/.done" -not -path "$HOST/*" | head -1)" ]; then
  rm -rf "$T/libs"
  # compile scope = compile + provided: also a platform bundle that one module alone compiles
  # against (e.g. org.eclipse.debug.ui); bundles.py keeps the platform's copy of any bundle
  COPY=(dependency:copy-dependencies -DincludeScope=compile -DexcludeGroupIds=es.valtavia.dsic.issi
        -Dmdep.prependGroupId=true -DoutputDirectory="$T/libs")
  if ! (cd "$ROOT" && "${MVN[@]}" "${COPY[@]}" 2>"$T/libs.log"); then
    # the reactor does not build as a whole: each built module on its own
    echo "WARNING: the reactor failed (see $T/libs.log); copying each built module's libraries" >&2
    for p in "$ROOT"/*/pom.xml "$ROOT"/stubs/*/pom.xml; do
      ls "$(dirname "$p")"/target/*.jar >/dev/null 2>&1 || continue
      "${MVN[@]}" -f "$p" "${COPY[@]}" >>"$T/libs.log" 2>&1 || echo "WARNING: no libraries copied for $p" >&2
    done
  fi
  mkdir -p "$T/libs" && touch "$T/libs/.done"
fi

# 2. the platform: the dependencies of host/pom.xml
if [ ! -f "$T/platform/.done" ] || [ "$HOST/pom.xml" -nt "$T/platform/.done" ] || [ "$ROOT/pom.xml" -nt "$T/platform/.done" ]; then
  echo "assembling the workbench platform from Maven Central"
  rm -rf "$T/platform" "$T/wrapped"
  (cd "$HOST" && "${MVN[@]}" dependency:copy-dependencies -DincludeScope=runtime \
    -Dmdep.prependGroupId=true -DoutputDirectory="$T/platform")
  touch "$T/platform/.done"
fi

# 3. configuration/config.ini: platform, libraries, project and stubs bundles
jars=()
for j in "$ROOT"/*/target/es.valtavia.dsic.issi.*.jar "$ROOT"/stubs/*/target/*.jar; do
  case $j in *-sources.jar|*-tests.jar|*-javadoc.jar) ;; *) jars+=("$j") ;; esac
done
rm -rf "$T/configuration"
python3 "$HOST/bundles.py" config "$T" "${jars[@]}"
OSGI=$(ls "$T"/platform/org.eclipse.platform.org.eclipse.osgi-*.jar | head -1)

# 4. a display
XPID=
JPID=
cleanup() {
  if [ -n "$JPID" ]; then
    kill "$JPID" 2>/dev/null || true
    for _ in $(seq 20); do kill -0 "$JPID" 2>/dev/null || break; sleep 0.5; done
    kill -9 "$JPID" 2>/dev/null || true
  fi
  [ -n "$XPID" ] && kill "$XPID" 2>/dev/null || true
}
trap cleanup EXIT
if [ $CHECK = 1 ] || [ -z "${DISPLAY:-}" ]; then
  command -v Xvfb >/dev/null || { echo "Xvfb is missing: apt-get install -y xvfb libgtk-3-0" >&2; exit 1; }
  rm -f "$T/xvfb.display"
  Xvfb -displayfd 5 -screen 0 1280x900x24 -nolisten tcp 5>"$T/xvfb.display" 2>"$T/xvfb.log" &
  XPID=$!
  for _ in $(seq 100); do [ -s "$T/xvfb.display" ] && break; sleep 0.1; done
  export DISPLAY=:$(head -1 "$T/xvfb.display")
  echo "Xvfb on DISPLAY=$DISPLAY (screenshot: DISPLAY=$DISPLAY import -window root shot.png)"
fi

JAVA=("$JAVA_HOME/bin/java" -cp "$OSGI" "$HOST/Start.java" -configuration "$T/configuration" -clean -consoleLog -data "$WORKSPACE")
if [ $CHECK = 0 ]; then
  echo "starting the workbench (workspace $WORKSPACE)"
  rc=23
  while [ $rc = 23 ]; do rc=0; "${JAVA[@]}" || rc=$?; done  # 23: File > Restart
  exit $rc
fi

# 5. --check: start it, wait until the workbench is up, check the project and stubs bundles
PORT=$(python3 -c 'import socket; s=socket.socket(); s.bind(("127.0.0.1", 0)); print(s.getsockname()[1])')
console() { python3 "$HOST/bundles.py" console "$PORT" "$@"; }
echo "starting the workbench headless (log: $T/workbench.log)"
"${JAVA[@]}" -console "127.0.0.1:$PORT" >"$T/workbench.log" 2>&1 </dev/null &
JPID=$!
START=$(date +%s)
up=0
while [ $(( $(date +%s) - START )) -lt "$TIMEOUT" ] && kill -0 $JPID 2>/dev/null; do
  # up: the IDE application runs, the workbench service is there, and its window shows
  if console "ss org.eclipse.ui.ide.application" 2>/dev/null | grep -q ACTIVE && \
     console "services (objectClass=org.eclipse.e4.ui.workbench.IWorkbench)" 2>/dev/null | grep -q IWorkbench && \
     { ! command -v xdotool >/dev/null || xdotool search --onlyvisible --name . >/dev/null 2>&1; }; then
    up=1; break
  fi
  grep -q 'Application error' "$T/workbench.log" && break
  sleep 2
done
grep -h 'Could not resolve module' -A3 "$T/workbench.log" | grep -v '^\s*at \|^\s*$' || true
if [ $up = 0 ]; then
  echo "the workbench did not come up within ${TIMEOUT}s; its log: $T/workbench.log" >&2
  tail -40 "$T/workbench.log" >&2
  exit 1
fi
echo "workbench up after $(( $(date +%s) - START ))s"
[ -n "${CHECK_SHOT:-}" ] && command -v import >/dev/null && sleep 3 && import -window root "$CHECK_SHOT" && echo "screenshot: $CHECK_SHOT"
fail=0
unresolved=$(console "equinox:ss -s INSTALLED" | awk '$2 == "INSTALLED" {print $3}')
if [ -n "$unresolved" ]; then echo "unresolved bundles:" $unresolved; fail=1; fi
echo "project and stubs bundles:"
while read -r b kind; do
  out=$(console "equinox:start $b" "equinox:ss $b" 2>&1 || true)
  state=$(awk -v b="$b" 'index($3, b "_") == 1 {print $2}' <<<"$out" | tail -1)
  printf '  %-58s %s\n' "$b" "${state:-NOT INSTALLED}"
  if [ "$state" != ACTIVE ] && ! { [ "$kind" = fragment ] && [ "$state" = RESOLVED ]; }; then
    fail=1
    grep -v "^id\|^$\|Framework is launched\|^[0-9]" <<<"$out" | head -20 | sed 's/^/    /'
  fi
done <"$T/configuration/project-bundles.txt"
# shut down: the workbench closes itself (as File > Exit), then the framework and the JVM end
app=$(console activeApps 2>/dev/null | awk '/^org.eclipse.ui.ide.workbench/ {print $1}' | head -1 || true)
[ -n "$app" ] && console "stopApp $app" >/dev/null 2>&1 || true
console "equinox:exit" "y" >/dev/null 2>&1 || true
for _ in $(seq 30); do kill -0 $JPID 2>/dev/null || break; sleep 1; done
kill -0 $JPID 2>/dev/null && echo "the workbench did not stop by itself: killed" || JPID=
if [ $fail = 1 ]; then echo "CHECK FAILED: a bundle did not resolve, or a project/stubs bundle did not start" >&2; exit 1; fi
echo "CHECK OK: every bundle resolved; every project and stubs bundle is active"
