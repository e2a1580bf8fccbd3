#!/usr/bin/env python3
"""Rewrite library res/ folders (extracted from AARs built for aapt2) in place
so that Debian's aapt (aapt1) accepts them:
  * <id name="x"/>                      -> <item type="id" name="x"/>
  * <macro name="m">v</macro> (aapt2)   -> removed; every @macro/m is replaced by v
  * repeated <attr> in a declare-styleable -> kept once; no format= on android: attrs
  * <dimen name="x">30%</dimen>         -> <item name="x" type="dimen">30%</item>
  (a separate 'ids' mode declares every @id/x referenced, as aapt1 wants ids declared first)
  * android: attrs unknown to framework-res.apk (API 29): dropped from XML files and
    styles; dropped from declare-styleables too but put back, with their real ids from
    the AAR's R.txt, into the generated R.java ('rpatch' mode), as library code reads them
  * res dirs whose qualifiers need a newer platform than framework-res.apk
    knows (-v30 and up) are dropped (they only refine, never define, resources)
Usage: aapt-compat.py FRAMEWORK_ATTRS_FILE RES_DIR...   (fix library res in place)
       aapt-compat.py ids OUT_RES RES_DIR...         (declare referenced ids)
       aapt-compat.py rpatch GEN_DIR DROPPED_FILE... (restore dropped attrs in R.java, strip its javadoc)"""
import os, re, shutil, sys

if sys.argv[1] == "ids":
    # aapt1 rejects @id/x unless x is declared before use; declare every referenced id
    out, res_dirs = sys.argv[2], sys.argv[3:]
    ids = set()
    for res in res_dirs:
        for root, _, files in os.walk(res):
            for f in files:
                if f.endswith(".xml"):
                    ids.update(re.findall(r'@(?:\+)?id/([A-Za-z0-9_.]+)', open(os.path.join(root, f), encoding="utf-8", errors="replace").read()))
    os.makedirs(os.path.join(out, "values"), exist_ok=True)
    body = "".join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids))
    new = f"<resources>\n{body}</resources>\n"
    p = os.path.join(out, "values", "aapt_compat_ids.xml")
    if not os.path.exists(p) or open(p).read() != new:
        open(p, "w").write(new)
    sys.exit(0)

if sys.argv[1] == "rpatch":
    # put back, with their real ids, the android: attrs dropped from styleables (see below)
    gen, dropped = sys.argv[2], sys.argv[3:]
    fixes = {}
    for d in dropped:
        for line in open(d):
            sty, attr, aid = line.split()
            fixes.setdefault(sty, []).append((attr, int(aid, 16)))
    n = 0
    for root, _, files in os.walk(gen):
        for f in files:
            p = os.path.join(root, f)
            src = open(p).read()
            o = src
            # the javadoc aapt writes is ~3/4 of each R.java: drop it (faster javac and kotlinc)
            src = re.sub(r'[ \t]*/\*\*.*?\*/\n', '', src, flags=re.S)
            for sty, adds in fixes.items():
                m = re.search(r'(public static (?:final )?int\[\] %s = \{)([^}]*)(\};)' % re.escape(sty), src)
                if not m:
                    continue
                ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
                fld = re.compile(r'(public static (?:final )?int %s_(\w+) = )(\d+);' % re.escape(sty))
                names = {fm.group(2): ids[int(fm.group(3))] for fm in fld.finditer(src)}
                for attr, aid in adds:
                    names["android_" + attr] = aid
                new_ids = sorted(set(names.values()))
                src = src[:m.start()] + m.group(1) + ", ".join("0x%08x" % i for i in new_ids) + m.group(3) + src[m.end():]
                src = fld.sub(lambda fm: fm.group(1) + str(new_ids.index(names[fm.group(2)])) + ";", src)
                last = list(fld.finditer(src))[-1]
                extra = "".join("\n        public static %sint %s_android_%s = %d;" % ("final " if "final int " + sty in src else "", sty, a, new_ids.index(i)) for a, i in adds)
                src = src[:last.end()] + extra + src[last.end():]
            if src != o:
                open(p, "w").write(src)
                n += 1
    print(f"aapt-compat: {n} R.java files post-processed, {sum(len(v) for v in fixes.values())} framework attrs restored in styleables")
    sys.exit(0)

framework_attrs = set(open(sys.argv[1]).read().split())
res_dirs = sys.argv[2:]
max_sdk = 29

ID_RE = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ID2_RE = re.compile(r'<id\s+name="([^"]+)"\s*>\s*</id>')
MACRO_RE = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
STYLEABLE_RE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR_RE = re.compile(r'<attr\b([^>]*?)(/>|>.*?</attr>)', re.S)
NAME_RE = re.compile(r'\bname="([^"]+)"')
FORMAT_RE = re.compile(r'\s+format="[^"]*"')
FRACTION_DIMEN_RE = re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>')
VER_RE = re.compile(r'-v(\d+)(?:-|$)')

macros = {}
values_files, xml_files = [], []
for res in res_dirs:
    for d in sorted(os.listdir(res)):
        m = VER_RE.search(d)
        if m and int(m.group(1)) > max_sdk:
            shutil.rmtree(os.path.join(res, d))
            continue
        for f in os.listdir(os.path.join(res, d)):
            if f.endswith(".xml"):
                p = os.path.join(res, d, f)
                (values_files if d.startswith("values") else xml_files).append(p)

dropped = []   # (styleable, attr) pairs, written next to the res dir
cur_res = None

def dedupe_styleable(m):
    seen, out = set(), []
    sty = re.search(r'name="([^"]+)"', m.group(1)).group(1)
    pos = 0
    body = m.group(2)
    for a in ATTR_RE.finditer(body):
        out.append(body[pos:a.start()])
        name = NAME_RE.search(a.group(1)).group(1)
        if name.startswith("android:") and name[8:] not in framework_attrs:
            dropped.append((cur_res, sty, name[8:]))     # unknown to aapt's framework-res
        elif name not in seen:
            seen.add(name)
            attrs = a.group(1)
            if name.startswith("android:"):      # aapt1: no format on a framework attr
                attrs = FORMAT_RE.sub("", attrs)
            out.append("<attr" + attrs + a.group(2))
        pos = a.end()
    out.append(body[pos:])
    return m.group(1) + "".join(out) + m.group(3)

texts = {}
UNKNOWN_ATTR_RE = re.compile(r'\s+android:([A-Za-z0-9_]+)="[^"]*"')
UNKNOWN_ITEM_RE = re.compile(r'<item\s+name="android:([A-Za-z0-9_]+)"[^>]*>.*?</item>', re.S)
for p in values_files:
    s = open(p, encoding="utf-8").read()
    o = s
    cur_res = os.path.dirname(os.path.dirname(p))
    s = UNKNOWN_ITEM_RE.sub(lambda m: m.group(0) if m.group(1) in framework_attrs else "", s)
    for name, val in MACRO_RE.findall(s):
        macros[name] = val.strip()
    s = MACRO_RE.sub("", s)
    s = ID_RE.sub(r'<item type="id" name="\1"/>', s)
    s = ID2_RE.sub(r'<item type="id" name="\1"/>', s)
    s = STYLEABLE_RE.sub(dedupe_styleable, s)
    s = FRACTION_DIMEN_RE.sub(r'<item name="\1" type="dimen">\2</item>', s)
    texts[p] = (o, s)

def expand(v, depth=0):
    return re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: expand(macros[m.group(1)], depth + 1) if m.group(1) in macros and depth < 10 else m.group(0), v)

for p in xml_files:
    s = open(p, encoding="utf-8", errors="surrogateescape").read()
    texts[p] = (s, UNKNOWN_ATTR_RE.sub(lambda m: m.group(0) if m.group(1) in framework_attrs else "", s))
changed = 0
for p, (o, s) in texts.items():
    if macros and "@macro/" in s:
        s = expand(s)
    if s != o:
        open(p, "w", encoding="utf-8", errors="surrogateescape").write(s)
        changed += 1
# ids of the dropped attrs, from the AAR's R.txt (it lists the styleable arrays with framework ids)
by_res = {}
for res, sty, attr in dropped:
    by_res.setdefault(res, []).append((sty, attr))
for res, items in by_res.items():
    rtxt = open(os.path.join(os.path.dirname(res), "R.txt")).read()
    with open(os.path.join(os.path.dirname(res), "aapt-compat-dropped.txt"), "w") as out:
        for sty, attr in items:
            arr = re.search(r'int\[\] styleable %s \{([^}]*)\}' % re.escape(sty), rtxt).group(1).replace(" ", "").split(",")
            idx = int(re.search(r'int styleable %s_android_%s (\d+)' % (re.escape(sty), attr), rtxt).group(1))
            out.write(f"{sty} {attr} {arr[idx]}\n")
print(f"aapt-compat: {len(dropped)} styleable attrs unknown to framework-res dropped (restored in R.java later)")
print(f"aapt-compat: {changed} files rewritten, {len(macros)} macros inlined")
