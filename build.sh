#!/bin/sh
set -e
mvn -q dependency:copy -Dartifact=org.yaml:snakeyaml:2.5 -DoutputDirectory=target
javac -d target/stubs -cp target/snakeyaml-2.5.jar $(find stubs -name '*.java')
for p in 001_slap 002_thetime; do
    javac -d target/$p -cp target/stubs $(find $p -name '*.java')
    jar cf target/$p.jar -C target/$p . -C $p/src/main/resources .
done

fail() { echo "$out"; echo "FAILED: $1"; exit 1; }

# check <plugin> <input lines> <lines it must print>...
check() {
    out=$(printf "$2" | java -cp target/stubs:target/snakeyaml-2.5.jar:target/$1.jar org.bukkit.Server 2>&1) || fail "$1 exited"
    shift 2
    for line; do echo "$out" | grep -qF -- "$line" || fail "no '$line'"; done
}

check 001_slap 'Bob: hi\nAlex: /slap Bob 2.5\nAlex: /slap Eve\nAlex: /slap Bob x\n' 'Bob < 2.5' \
    "Player 'Bob' was slapped by 'Alex' for 2.5 damage!" "Alex < Player 'Eve' was not found!" 'Alex < /slap <player> [damage]'
rm -rf plugins
check 002_thetime 'Alex: thetime\nAlex: hello\n' 'Alex < <Alex> hello' 'Alex, the time is'
echo "$out" | grep -qF '<Alex> thetime' && fail "'<Alex> thetime' passed on"
printf 'time:\n  pattern: qq\n' > plugins/TheTime/config.yml
check 002_thetime 'Bob: thetime\n' 'Bob < <Bob> thetime' 'Invalid DateFormat pattern! Disabling plugin!' 'Plugin disabled'
echo "All checks passed."
