#!/usr/bin/env bash
# Stand-in for the iDempiere host's database: starts PostgreSQL on this machine (installing Debian's package when
# it is missing), creates the database PGDATABASE anew for PGUSER, loads the host schema of stubs/db/ and then
# the plug-in's db/customftu.sql. Settings: PGHOST, PGPORT, PGDATABASE, PGUSER, PGPASSWORD (defaults below).
set -e
export PGHOST=${PGHOST:-localhost} PGPORT=${PGPORT:-5432} PGDATABASE=${PGDATABASE:-customftu}
export PGUSER=${PGUSER:-adempiere} PGPASSWORD=${PGPASSWORD:-adempiere}
here=$(cd "$(dirname "$0")" && pwd)
bin=$(ls -d /usr/lib/postgresql/*/bin 2>/dev/null | sort -V | tail -n 1)
if [ -z "$bin" ]; then
	apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq postgresql >/dev/null
	bin=$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -n 1)
fi
as_postgres() { if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$@"; else "$@"; fi; }
data=${CUSTOMFTU_PGDATA:-/tmp/customftu-pgdata}
if ! "$bin/pg_isready" -q -h "$PGHOST" -p "$PGPORT"; then
	if [ ! -f "$data/PG_VERSION" ]; then
		mkdir -p "$data"
		[ "$(id -u)" = 0 ] && chown postgres "$data"
		as_postgres "$bin/initdb" -D "$data" -U postgres -A trust >/dev/null
	fi
	as_postgres "$bin/pg_ctl" -D "$data" -l "$data/server.log" -o "-p $PGPORT -k /tmp" -w start >/dev/null
fi
admin() { PGOPTIONS="-c client_min_messages=warning" PGUSER=postgres "$bin/psql" -q -v ON_ERROR_STOP=1 -d postgres "$@"; }
admin -tc "SELECT 1 FROM pg_roles WHERE rolname = '$PGUSER'" | grep -q 1 \
	|| admin -c "CREATE ROLE \"$PGUSER\" LOGIN PASSWORD '$PGPASSWORD'"
admin -c "DROP DATABASE IF EXISTS \"$PGDATABASE\" WITH (FORCE)" -c "CREATE DATABASE \"$PGDATABASE\" OWNER \"$PGUSER\""
for f in "$here"/db/*.sql "$here/../db/customftu.sql"; do
	"$bin/psql" -q -v ON_ERROR_STOP=1 -f "$f" >/dev/null
done
echo "database $PGDATABASE ready on $PGHOST:$PGPORT"
