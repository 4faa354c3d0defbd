#!/usr/bin/env bash
# Starts or stops the stand-ins on this machine: the back end's stub server (stubs/server, ports 8088 and 8089)
# and the MQTT broker (Debian's mosquitto, port 1883). Usage: stubs/run.sh start|stop
set -euo pipefail
cd "$(dirname "$0")/.."
RUN=target/stubs
mkdir -p $RUN

stop() {
    for p in $RUN/*.pid; do
        [ -f "$p" ] || continue
        pid=$(cat "$p")
        kill "$pid" 2>/dev/null || true
        # wait until it is gone, so that its port is free for the next start
        for _ in $(seq 1 50); do kill -0 "$pid" 2>/dev/null || break; sleep 0.1; done
        rm -f "$p"
    done
}

wait_port() {
    for _ in $(seq 1 100); do
        (exec 3<>/dev/tcp/127.0.0.1/$1) 2>/dev/null && return 0
        sleep 0.1
    done
    echo "stand-in on port $1 did not start" >&2
    return 1
}

start() {
    stop
    command -v mosquitto >/dev/null || { apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mosquitto >/dev/null; }
    printf 'listener 1883 127.0.0.1\nallow_anonymous true\n' > $RUN/mosquitto.conf
    nohup mosquitto -c $RUN/mosquitto.conf > $RUN/mosquitto.log 2>&1 &
    echo $! > $RUN/mosquitto.pid

    GSON=$RUN/gson-2.10.1.jar
    [ -f $GSON ] || mvn -B -q dependency:copy -Dartifact=com.google.code.gson:gson:2.10.1 -DoutputDirectory=$RUN
    PAHO=$RUN/org.eclipse.paho.client.mqttv3-1.2.5.jar
    [ -f $PAHO ] || mvn -B -q dependency:copy -Dartifact=org.eclipse.paho:org.eclipse.paho.client.mqttv3:1.2.5 -DoutputDirectory=$RUN
    javac -nowarn -d $RUN/classes -cp $GSON:$PAHO stubs/server/*.java
    nohup java -cp $RUN/classes:$GSON:$PAHO StubServer > $RUN/server.log 2>&1 &
    echo $! > $RUN/server.pid
    wait_port 1883
    wait_port 8088
    echo "stand-ins running: back end http://127.0.0.1:8088, chat audio http://127.0.0.1:8089, MQTT tcp://127.0.0.1:1883 (logs in $RUN)"
}

case "${1:-start}" in
    start) start ;;
    stop) stop ;;
    *) echo "usage: $0 start|stop" >&2; exit 2 ;;
esac
