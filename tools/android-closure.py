#!/usr/bin/env python3
"""Dev-time helper (not run by CI): compute the full transitive closure of the
libraries named in tools/android-deps.txt, the way Gradle would (highest version
wins, the listed versions are pinned, AAR vs JAR taken from each POM's <packaging>),
and rewrite the block between the GENERATED markers in pom.xml as a flat list of
<dependency> elements, each with its <type> and a '*' exclusion, so that Maven never
follows Google's POMs (untyped AAR edges, strict [x] ranges).

POMs are fetched with Maven itself (one `mvn dependency:resolve` per BFS level,
on a throw-away pom), then read from the local repository."""
import os, re, subprocess, tempfile, xml.etree.ElementTree as ET

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)
REPO = os.environ.get("M2_REPO", os.path.expanduser("~/.m2/repository"))
SKIP_GROUPS = ("org.jetbrains.kotlin",)     # kotlin-stdlib is pinned in the pom
# the multiplatform root artifact: its jar holds only metadata (the JVM classes are in -jvm)
SKIP_ARTIFACTS = (("org.jetbrains.kotlinx", "kotlinx-coroutines-core"),)
NS = "{http://maven.apache.org/POM/4.0.0}"

def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]

def pom_path(g, a, v):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.pom")

def fetch(coords):
    # one pom can hold one version of each group:artifact, so batch until all are here
    while True:
        need = list({c[:2]: c for c in coords if not os.path.exists(pom_path(*c))}.values())
        if not need:
            return
        fetch_batch(need)

def fetch_batch(need):
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v in need)
    d = tempfile.mkdtemp()
    with open(os.path.join(d, "pom.xml"), "w") as f:
        f.write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version><packaging>pom</packaging>
<dependencies>{deps}</dependencies></project>""")
    subprocess.run(["mvn", "-q", "-B", "-f", os.path.join(d, "pom.xml"), "dependency:resolve"], check=True)

def read(g, a, v):
    t = ET.parse(pom_path(g, a, v)).getroot()
    props = {"project.version": v, "pom.version": v}
    pe = t.find(NS + "properties")
    for p in (pe if pe is not None else []):
        props[p.tag.replace(NS, "")] = (p.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
    packaging = sub(t.findtext(NS + "packaging") or "jar").strip()
    out = []
    ds = t.find(NS + "dependencies")
    for d in (ds if ds is not None else []):
        scope = (d.findtext(NS + "scope") or "compile").strip()
        if scope not in ("compile", "runtime") or (d.findtext(NS + "optional") or "").strip() == "true":
            continue
        dg, da = sub(d.findtext(NS + "groupId")).strip(), sub(d.findtext(NS + "artifactId")).strip()
        dv = sub(d.findtext(NS + "version")).strip().strip("[]()").split(",")[0]
        if dv and "${" not in dv:           # versions from a parent POM: left to the roots
            out.append((dg, da, dv))
    return packaging, out

def main():
    roots = []
    for line in open(os.path.join(HERE, "android-deps.txt")):
        line = line.split("#")[0].strip()
        if line:
            roots.append(tuple(line.split(":")))
    pinned = {(g, a): v for g, a, v in roots}
    best = dict(pinned)
    frontier, seen = list(roots), set()
    while frontier:
        fetch(frontier)
        nxt = []
        for g, a, v in frontier:
            if (g, a, v) in seen:
                continue
            seen.add((g, a, v))
            for dg, da, dv in read(g, a, v)[1]:
                if dg in SKIP_GROUPS or (dg, da) in SKIP_ARTIFACTS:
                    continue
                k = (dg, da)
                if k in pinned:
                    dv = pinned[k]
                elif k not in best or vkey(dv) > vkey(best[k]):
                    best[k] = dv
                nxt.append((dg, da, best[k]))
        frontier = [c for c in nxt if c not in seen]
    final = sorted((g, a, v) for (g, a), v in best.items())
    fetch(final)
    lines = []
    for g, a, v in final:
        typ = "aar" if read(g, a, v)[0] == "aar" else "jar"
        lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                     f"<type>{typ}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                     f"</exclusion></exclusions></dependency>")
    pom = open(os.path.join(ROOT, "pom.xml")).read()
    b, e = "<!-- BEGIN GENERATED android deps (tools/android-closure.py) -->", "<!-- END GENERATED android deps -->"
    i, j = pom.index(b) + len(b), pom.index(e)
    pom = pom[:i] + "\n" + "\n".join(lines) + "\n    " + pom[j:]
    open(os.path.join(ROOT, "pom.xml"), "w").write(pom)
    print(f"{len(lines)} artifacts ({sum(1 for l in lines if '<type>aar' in l)} AARs) written to pom.xml")

main()
