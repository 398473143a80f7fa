#!/bin/bash
# Builds the app and runs every test under Robolectric.
set -e
cd "$(dirname "$0")"
mvn -B -q test
