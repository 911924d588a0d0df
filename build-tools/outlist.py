#!/usr/bin/env python3
"""Rewrites out-list.txt: compiles every first-commit source, takes out each file with an error
(its first error as the reason), and repeats until the rest compiles. Files added since the first
commit are listed only where they wait on a listed file: bodies moved unchanged out of a
first-commit holder ("held (moved unchanged)") and new code written for a listed class.
Usage: python3 build-tools/outlist.py [--keep]   (--keep: start from the current list, not from all)"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
LIST = os.path.join(ROOT, "out-list.txt")
HEAD = "# Sources under src/main/java that the build leaves out (it compiles all the others),\n" \
       "# each with the first compiler error that keeps it out. Made by build-tools/outlist.py.\n"
ERR = [re.compile(r"^(?:e: |\[ERROR\] )file://(\S+?\.kt):\d+:\d+ (.*)$"),
       re.compile(r"^\[ERROR\] (\S+?\.(?:java|kt)):\[\d+,\d+\] (.*)$")]


def rel(path):
    path = os.path.realpath(path)
    if path.startswith(SRC + "/"):
        return path[len(SRC) + 1:]
    return None


def write(out):
    with open(LIST, "w") as f:
        f.write(HEAD)
        for p in sorted(out):
            f.write(f"{p}  # {out[p]}\n" if out[p] else p + "\n")


def read():
    out = {}
    for line in open(LIST):
        line = line.strip()
        if line and not line.startswith("#"):
            path, _, why = line.partition("  # ")
            out[path.strip()] = why.strip()
    return out


def main():
    root = subprocess.run(["git", "rev-list", "--max-parents=0", "HEAD"], cwd=ROOT, capture_output=True,
                          text=True).stdout.split()[-1]
    first = subprocess.run(["git", "ls-tree", "-r", "--name-only", root, "src/main/java/"], cwd=ROOT,
                           capture_output=True, text=True).stdout.split("\n")
    allf = sorted(p[len("src/main/java/"):] for p in first if p and os.path.exists(os.path.join(ROOT, p)))
    moved = []
    for d, _, names in os.walk(SRC):
        for n in names:
            p = os.path.relpath(os.path.join(d, n), SRC)
            if p not in allf and p.endswith((".kt", ".java")):
                moved.append(p)
    first_count = len(allf)
    allf = sorted(allf + moved)
    out = read() if "--keep" in sys.argv else {}
    for p in list(out):
        if p not in allf:
            del out[p]
    for rnd in range(60):
        write(out)
        r = subprocess.run(["mvn", "-B", "-o", "compile"], cwd=ROOT, capture_output=True, text=True)
        open(os.path.join(ROOT, "target/outlist-last.log"), "w").write(r.stdout)
        new, other = {}, []
        for line in r.stdout.splitlines():
            for rx in ERR:
                m = rx.match(line)
                if m:
                    p = rel(m.group(1))
                    if p is None or p not in allf:
                        other.append(line)
                    elif p not in out and p not in new:
                        new[p] = m.group(2)[:160].replace("\n", " ")
        print(f"round {rnd}: {len(allf) - len(out)} in, {len(new)} newly failing", flush=True)
        if r.returncode == 0:
            break
        if not new:
            sys.stdout.write("\n".join(other[:40]) or r.stdout[-4000:])
            sys.exit(1)
        out.update(new)
    write(out)
    print(f"{first_count - len([p for p in out if p not in moved])} of {first_count} first-commit sources compile")


if __name__ == "__main__":
    main()
