#!/usr/bin/env python3
"""Generate a flat, pinned <dependency> block for Android (AAR) libraries, for a Maven build.

Why: AndroidX/Google POMs are written for Gradle (which reads .module metadata instead). Read by
Maven they (1) reference AAR artifacts without <type>aar</type>, so Maven looks for a .jar that does
not exist, and (2) pin siblings with hard ranges like [1.7.0] that Maven refuses to reconcile.
So we resolve the closure here, Gradle-style (highest version wins, [x] read as x, KMP root
artifacts replaced by their -android/-jvm variant), and emit every artifact explicitly with its
real type and a *:* exclusion, so Maven never walks these POMs itself.

Usage:  python3 tools/aar_closure.py android-deps.txt pom.xml
  android-deps.txt: one g:a:v per line (type is read from the POM packaging), '#' comments.
  Rewrites the part of pom.xml between <!-- BEGIN aar-closure --> and <!-- END aar-closure -->.
  POMs missing from ~/.m2 are fetched with one `mvn dependency:resolve` per BFS wave."""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
# merged into kotlin-stdlib since Kotlin 1.8; old pins of these only add duplicate classes
DROP = {('org.mockito', 'mockito-junit-jupiter'), ('org.jetbrains.kotlin', 'kotlin-stdlib-common'), ('org.jetbrains.kotlin', 'kotlin-stdlib-jdk7'),
        ('org.jetbrains.kotlin', 'kotlin-stdlib-jdk8')}

# test-only tooling that some SDK POMs publish in compile scope
DROP_GROUPS = {'com.github.xgouchet.Elmyr', 'dd-sdk-android.tools', 'org.junit.jupiter', 'org.junit.platform',
               'org.junit.vintage', 'org.assertj',
               # pre-AndroidX support libraries: AndroidX holds the same classes and resources
               'com.android.support', 'android.arch.core', 'android.arch.lifecycle'}

def t(e, tag, d=None):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else d

def pom_path(g, a, v): return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

_cache = {}
def load(g, a, v):
    k = (g, a, v)
    if k in _cache: return _cache[k]
    p = pom_path(g, a, v)
    if not os.path.exists(p): return None
    root = ET.parse(p).getroot()
    props, pm = {}, None
    par = root.find(NS + 'parent')
    if par is not None:
        pm = load(t(par, 'groupId'), t(par, 'artifactId'), t(par, 'version'))
        if pm: props.update(pm['props'])
    pr = root.find(NS + 'properties')
    for c in (pr if pr is not None else []): props[c.tag.replace(NS, '')] = (c.text or '').strip()
    props['project.version'] = t(root, 'version') or (t(par, 'version') if par is not None else v)
    props['project.groupId'] = t(root, 'groupId') or (t(par, 'groupId') if par is not None else g)
    def sub(s):
        for _ in range(5): s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dm = dict(pm['dm']) if pm else {}
    for d in root.findall(f'{NS}dependencyManagement/{NS}dependencies/{NS}dependency'):
        dm[(sub(t(d, 'groupId')), sub(t(d, 'artifactId')))] = sub(t(d, 'version', ''))
    deps = list(pm['deps']) if pm else []
    for d in root.findall(f'{NS}dependencies/{NS}dependency'):
        dg, da = sub(t(d, 'groupId')), sub(t(d, 'artifactId'))
        if t(d, 'optional', 'false') == 'true' or t(d, 'scope', 'compile') not in ('compile', 'runtime'): continue
        dv = sub(t(d, 'version') or dm.get((dg, da), ''))
        if dv: deps.append((dg, da, dv))
    text = open(p).read()
    kmp_root = 'published-with-gradle-metadata' in text and any(
        dg == g and da in (a + '-android', a + '-jvm') for dg, da, _ in deps)
    if kmp_root and any(dg == g and da == a + '-android' for dg, da, _ in deps):
        # Android consumer: a KMP root's -android variant replaces its -jvm one (else duplicate classes)
        deps = [d for d in deps if not (d[0] == g and d[1] == a + '-jvm')]
    r = dict(packaging=t(root, 'packaging', 'jar'), deps=deps, props=props, dm=dm, kmp_root=kmp_root)
    _cache[k] = r
    return r

def vkey(v): return [(0, int(p)) if p.isdigit() else (1, p) for p in re.split(r'[.\-]', v)]
def unrange(v):
    m = re.fullmatch(r'\[([^,\]]+)(?:,\s*\1)?\]', v.strip())
    return m.group(1) if m else v

def fetch_poms(coords):
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   '<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   '</exclusion></exclusions></dependency>' for g, a, v in coords)
    d = tempfile.mkdtemp()
    open(f'{d}/pom.xml', 'w').write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0'
        f'</modelVersion><groupId>tmp</groupId><artifactId>poms</artifactId><version>1</version><dependencies>{deps}'
        '</dependencies></project>')
    subprocess.run(['mvn', '-B', '-q', '-f', f'{d}/pom.xml', 'dependency:resolve', '-Dmdep.failOnMissingClassifierArtifact=false',
                    '-DfailOnMissing=false'], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)

# Gradle aligns these families through .module constraints (e.g. all androidx.lifecycle:* to one
# version); POMs lack them, so we align every artifact of a group to the group's highest version.
NO_ALIGN = {'androidx.annotation'}
def aligned(g): return (g.startswith('androidx.') and g not in NO_ALIGN) or g == 'org.jetbrains.kotlin'

def closure(roots, force={}):
    best = {}
    while True:
        best.clear(); missing, seen = set(), set()
        todo = list(roots)
        while todo:
            g, a, v = todo.pop(); v = unrange(v)
            if (g, a) in DROP or g in DROP_GROUPS or v.startswith(('[', '(')): continue
            if (g, a) in force and vkey(force[(g, a)]) > vkey(v): v = force[(g, a)]
            if (g, a) not in best or vkey(v) > vkey(best[(g, a)]): best[(g, a)] = v
            if (g, a, v) in seen: continue
            seen.add((g, a, v))
            m = load(g, a, v)
            if m is None: missing.add((g, a, v)); continue
            todo += m['deps']
        # only the chosen version of each artifact needs a POM
        need = {(g, a, v) for (g, a), v in best.items() if load(g, a, v) is None}
        # ...but losers' POMs may name deps that win, so fetch those too (cheap, one wave)
        need |= missing
        if not need: return best
        if getattr(closure, 'tried', set()) >= need:
            for x in sorted(need): print('WARNING: POM not served:', ':'.join(x), file=sys.stderr)
            need = {x for x in need if (x[0], x[1]) in best and best[(x[0], x[1])] == x[2]}
            for g, a, v in need:  # an edge to an artifact the registry does not serve: left out
                print('WARNING: left out (not served):', f'{g}:{a}:{v}', file=sys.stderr); best.pop((g, a))
            return best
        closure.tried = getattr(closure, 'tried', set()) | need
        print(f'fetching {len(need)} POMs...', file=sys.stderr)
        fetch_poms(sorted(need))

def main():
    lines = [l.split('#')[0].strip() for l in open(sys.argv[1]) if l.split('#')[0].strip()]
    roots = [tuple(l.split(':')[:3]) for l in lines if not l.startswith('!')]
    # '!g:a:v' pins an artifact of the closure to v (e.g. Dagger 2.50, which the generated code needs)
    pins = {tuple(l[1:].split(':')[:2]): l[1:].split(':')[2] for l in lines if l.startswith('!')}
    force = {}
    while True:
        best = dict(closure(roots, force))
        top = {}
        for (g, a), v in best.items():
            if aligned(g) and (g not in top or vkey(v) > vkey(top[g])): top[g] = v
        new = {(g, a): top[g] for (g, a), v in best.items() if aligned(g) and v != top[g]
               and (g, a) not in force and (g, a, top[g]) not in closure.unserved}
        if not new: break
        fetch_poms(sorted((g, a, v) for (g, a), v in new.items()))
        for (g, a), v in new.items():
            if load(g, a, v) is None:
                print(f'WARNING: cannot align {g}:{a} to {v} (not served)', file=sys.stderr); closure.unserved.add((g, a, v))
            else: force[(g, a)] = v
    # a pin also puts back an artifact whose pinned-from version is not served
    best.update({k: v for k, v in pins.items() if k in best or load(k[0], k[1], v) is not None})
    lines = []
    for (g, a), v in sorted(best.items()):
        m = load(g, a, v)
        if m['kmp_root'] or m['packaging'] == 'pom': continue
        if a.endswith('-jvm') and (g, a[:-4] + '-android') in best: continue  # Android variant wins
        ty = 'aar' if m['packaging'] in ('aar', 'aar.asc') else 'jar'  # j2v8's POM says aar.asc
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                     + (f'<type>aar</type>' if ty == 'aar' else '') + '<exclusions><exclusion><groupId>*</groupId>'
                     '<artifactId>*</artifactId></exclusion></exclusions></dependency>')
    block = '\n'.join(lines)
    pom = open(sys.argv[2]).read()
    new, n = re.subn(r'(<!-- BEGIN aar-closure[^\n]*\n).*?(\s*<!-- END aar-closure -->)',
                     lambda m: m.group(1) + block + '\n' + m.group(2).lstrip('\n'), pom, flags=re.S)
    if n != 1: sys.exit('markers not found in pom')
    open(sys.argv[2], 'w').write(new)
    n_aar = sum('<type>aar</type>' in l for l in lines)
    print(f'{len(lines)} artifacts pinned ({n_aar} AARs, {len(lines) - n_aar} jars)', file=sys.stderr)

closure.unserved = set()
main()
