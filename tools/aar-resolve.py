#!/usr/bin/env python3
"""Resolve androidx (Gradle-published) dependencies the way Gradle would, and
write a flat, pinned dependency list into pom.xml between markers.

Why: Gradle-published androidx POMs (a) pin sibling modules with hard ranges
like [1.9.4] that Maven cannot reconcile, (b) refer to Android-only (AAR)
modules without <type>aar</type> so Maven looks for a .jar that does not
exist, and (c) put most dependencies in runtime scope. So we do the
resolution here (highest requested version wins, dependencyManagement
entries act as constraints, as in Gradle) and hand Maven a flat list in
which every androidx artifact carries its real type and excludes all of its
own transitive dependencies. A module the pom declares itself, outside the
generated block, is left out of it. Non-androidx artifacts (kotlin-stdlib,
kotlinx-coroutines, guava, ...) are listed at the selected version and left
to Maven's normal transitive resolution.

Usage: python3 tools/aar-resolve.py [--check]
  reads  android-deps.txt   (roots: "group:artifact:version", test-only roots:
                             "test group:artifact:version", and pins:
                             "pin group:artifact:version")
  writes pom.xml between <!-- BEGIN android-deps --> / <!-- END android-deps -->
POMs are taken from the local Maven repository (M2_REPO, default ~/.m2/repository);
missing ones are fetched with one 'mvn dependency:resolve' run per round.
Exit code 2 and "NOT SERVED" when a POM the graph needs cannot be had: pin
that module to a version that is served, or change the roots.
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

HERE = os.path.dirname(os.path.abspath(__file__))
PROJ = os.path.dirname(HERE)
REPO = os.environ.get("M2_REPO", os.path.expanduser("~/.m2/repository"))
SKIP = {("org.jetbrains.kotlin", "kotlin-stdlib-common"),
        ("org.jetbrains.kotlin", "kotlin-test-common"),
        ("org.jetbrains.kotlin", "kotlin-test-annotations-common"),
        # coil's JVM builds of these clash with their Android builds (Options.getContext)
        ("io.coil-kt.coil3", "coil-core-jvm"),
        ("io.coil-kt.coil3", "coil-network-core-jvm")}


def is_gradle(g):
    return g.startswith(("androidx.", "io.coil-kt", "io.getstream", "com.google.accompanist"))


def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            m = re.match(r"(alpha|beta|rc)(\d*)", p)
            if m:
                out.append((1, {"alpha": 0, "beta": 1, "rc": 2}[m.group(1)] * 1000 + int(m.group(2) or 0), ""))
            else:
                out.append((0, 0, p))
    return out


def norm_version(v):
    v = v.strip()
    m = re.fullmatch(r"\[([^,\]]+)(,\s*\1)?\]", v)
    if m:
        return m.group(1)
    m = re.fullmatch(r"[\[(]([^,]*),.*", v)
    if m and m.group(1):
        return m.group(1)
    return v


def pom_path(g, a, v):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.pom")


def fetch_poms(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v in gavs)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    '<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version>'
                    f'<packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
        subprocess.run(["mvn", "-q", "-B", "-Dmaven.repo.local=" + REPO, "-f", os.path.join(d, "pom.xml"),
                        "dependency:resolve"],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)


_pom_cache = {}


def read_pom(g, a, v):
    key = (g, a, v)
    if key in _pom_cache:
        return _pom_cache[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        return None
    root = ET.parse(p).getroot()
    ns = {"m": "http://maven.apache.org/POM/4.0.0"}

    def t(e, name, default=None):
        x = e.find("m:" + name, ns)
        return x.text.strip() if x is not None and x.text else default

    props = {"project.version": v, "project.groupId": g, "pom.version": v}
    pe = root.find("m:properties", ns)
    if pe is not None:
        for c in pe:
            props[c.tag.split("}")[1]] = (c.text or "").strip()

    def interp(s):
        return re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s

    info = {"packaging": t(root, "packaging", "jar"), "deps": [], "constraints": []}
    for d in root.findall("m:dependencies/m:dependency", ns):
        scope = t(d, "scope", "compile")
        if scope not in ("compile", "runtime") or t(d, "optional", "false") == "true":
            continue
        excl = {(t(e, "groupId"), t(e, "artifactId")) for e in d.findall("m:exclusions/m:exclusion", ns)}
        info["deps"].append((interp(t(d, "groupId")), interp(t(d, "artifactId")),
                             norm_version(interp(t(d, "version", ""))), t(d, "type", "jar"), excl))
    for d in root.findall("m:dependencyManagement/m:dependencies/m:dependency", ns):
        if t(d, "scope") == "import":
            continue
        info["constraints"].append((interp(t(d, "groupId")), interp(t(d, "artifactId")),
                                    norm_version(interp(t(d, "version", "")))))
    _pom_cache[key] = info
    return info


def resolve(roots, pins):
    selected = {}
    for g, a, v, _ in roots:
        selected[(g, a)] = v
    for _ in range(50):
        requests, constraints, reached = {}, {}, set()
        for g, a, v, _ in roots:
            requests.setdefault((g, a), set()).add(v)
        stack = [((g, a), frozenset()) for g, a, v, _ in roots]
        seen = set()
        missing = set()
        while stack:
            ga, excl = stack.pop()
            if (ga, excl) in seen:
                continue
            seen.add((ga, excl))
            reached.add(ga)
            v = pins.get(ga) or selected.get(ga) or max(requests[ga], key=vkey)
            if not is_gradle(ga[0]):
                continue
            info = read_pom(ga[0], ga[1], v)
            if info is None:
                missing.add((ga[0], ga[1], v))
                continue
            for cg, ca, cv in info["constraints"]:
                if cv:
                    constraints.setdefault((cg, ca), set()).add(cv)
            for dg, da, dv, dt, dex in info["deps"]:
                if (dg, da) in SKIP or (dg, da) in excl or (dg, "*") in excl:
                    continue
                if dv:
                    requests.setdefault((dg, da), set()).add(dv)
                stack.append(((dg, da), excl | frozenset(dex)))
        if missing:
            fetch_poms(sorted(missing))
            still = [m for m in missing if not os.path.exists(pom_path(*m))]
            if still:
                for m in still:
                    print("NOT SERVED (pom):", ":".join(m), file=sys.stderr)
                sys.exit(2)
            continue
        new = {}
        for ga in reached:
            vs = set(requests.get(ga, ())) | (constraints.get(ga, set()))
            new[ga] = pins.get(ga) or max(vs, key=vkey)
        if new == selected:
            return selected
        selected = new
    sys.exit("no fixpoint")


def main():
    roots, test_roots, pins = [], [], {}
    with open(os.path.join(PROJ, "android-deps.txt")) as f:
        for line in f:
            line = line.split("#")[0].strip()
            if not line:
                continue
            if line.startswith("pin "):
                g, a, v = line[4:].strip().split(":")
                pins[(g, a)] = v
                continue
            target = roots
            if line.startswith("test "):
                target, line = test_roots, line[5:].strip()
            p = line.split(":")
            target.append((p[0], p[1], p[2], p[3] if len(p) > 3 else None))
    # modules the pom declares itself (outside the generated block) are left to the pom
    pom = os.path.join(PROJ, "pom.xml")
    text = open(pom).read()
    rest = ET.fromstring(re.sub(r"<!-- BEGIN android-deps.*?<!-- END android-deps -->", "", text, flags=re.S))
    ns = {"m": "http://maven.apache.org/POM/4.0.0"}
    own = {(d.findtext("m:groupId", "", ns), d.findtext("m:artifactId", "", ns))
           for d in rest.findall("m:dependencies/m:dependency", ns)}
    sel = resolve(roots + test_roots, pins)          # one version per module
    main_sel = resolve(roots, {**sel, **pins}) if roots else {}   # what main code needs
    rows = []
    for (g, a), v in sorted(sel.items()):
        if (g, a) in own:
            continue
        scope = "compile" if (g, a) in main_sel else "test"
        if is_gradle(g):
            pk = read_pom(g, a, v)["packaging"]
            typ = "aar" if pk == "aar" else ("pom" if pk == "pom" else "jar")
            if typ == "pom":
                continue
            rows.append((g, a, v, typ, True, scope))
        else:
            rows.append((g, a, v, "jar", False, scope))
    out = ["    <!-- BEGIN android-deps (generated by tools/aar-resolve.py from android-deps.txt; do not edit) -->"]
    for g, a, v, typ, flat, scope in rows:
        s = f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        if typ != "jar":
            s += f"<type>{typ}</type>"
        if scope != "compile":
            s += f"<scope>{scope}</scope>"
        if flat:
            s += "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
        s += "</dependency>"
        out.append(s)
    out.append("    <!-- END android-deps -->")
    block = "\n".join(out)
    new = re.sub(r"    <!-- BEGIN android-deps.*?<!-- END android-deps -->", lambda m: block, text, flags=re.S)
    if "--check" in sys.argv:
        sys.exit(0 if new == text else 1)
    open(pom, "w").write(new)
    n_aar = sum(1 for r in rows if r[3] == "aar")
    n_test = sum(1 for r in rows if r[5] == "test")
    print(f"{len(rows)} artifacts ({n_aar} AARs, {n_test} test-only) written to pom.xml", file=sys.stderr)


if __name__ == "__main__":
    main()
