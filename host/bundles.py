"""Helper of workbench.sh: wraps plain jars into OSGi bundles, writes config.ini, and talks to
the Equinox console of a running workbench.

  bundles.py config TARGET PROJECT_JAR...   platform/ + libs/ (+ project jars) -> configuration/
  bundles.py console PORT COMMAND...        run console commands, print their output
"""
import os, re, socket, sys, zipfile

# Plain jars on Maven Central that the workbench needs as bundles: bundle -> (version, jars
# whose classes it holds (group.artifact- prefixes, as copy-dependencies names them), imports)
WRAPS = {
    'org.apache.batik.css': ('1.19.0', ['org.apache.xmlgraphics.batik-css-', 'org.apache.xmlgraphics.batik-util-',
                             'org.apache.xmlgraphics.batik-constants-', 'org.apache.xmlgraphics.batik-i18n-',
                             'org.apache.xmlgraphics.batik-shared-resources-', 'org.apache.xmlgraphics.xmlgraphics-commons-'],
                             'org.w3c.css.sac;version="1.3.0"'),
    'org.w3c.css.sac': ('1.3.0', ['xml-apis.xml-apis-ext-'], None),
    # emf.validation 1.1 requires com.ibm.icu [3.4.3,4.0.0); gef/draw2d import com.ibm.icu.text
    'com.ibm.icu': ('3.8.0', ['com.ibm.icu.icu4j-3.'], None),
}
# plain jars left out: the JDK's own XML APIs and parser serve (xom imports xerces optionally)
JDK_SERVES = ('xml-apis.xml-apis-', 'xerces.xercesImpl-')
# started bundles: name -> start spec in osgi.bundles
STARTS = {'org.apache.felix.scr': '@2:start', 'org.eclipse.equinox.common': '@2:start',
          'org.eclipse.equinox.event': '@2:start', 'org.apache.aries.spifly.dynamic.bundle': '@2:start',
          'org.eclipse.core.runtime': '@start'}


def headers(jar):
    """Main attributes of a jar's manifest (continuation lines joined)."""
    with zipfile.ZipFile(jar) as z:
        try:
            text = z.read('META-INF/MANIFEST.MF').decode('utf-8', 'replace')
        except KeyError:
            return {}
    text = text.replace('\r\n', '\n').replace('\r', '\n').split('\n\n')[0].replace('\n ', '')
    return dict(l.split(':', 1) for l in text.split('\n') if ':' in l and not l.startswith(' '))


def bsn(h):
    return h.get('Bundle-SymbolicName', '').split(';')[0].strip()


def manifest(attrs):
    """Manifest text, lines at most 72 bytes, continued with a leading space."""
    out = []
    for k, v in attrs:
        line = ('%s: %s' % (k, v)).encode()
        out.append(line[:72])
        line = line[72:]
        while line:
            out.append(b' ' + line[:71])
            line = line[71:]
    return b'\r\n'.join(out) + b'\r\n\r\n'


def wrap(name, version, jars, imports, out):
    """One bundle `name` holding the entries of `jars`, exporting every package at `version`."""
    if os.path.exists(out) and all(os.path.getmtime(out) >= os.path.getmtime(j) for j in jars):
        return
    seen, pkgs = set(), set()
    with zipfile.ZipFile(out + '.tmp', 'w', zipfile.ZIP_DEFLATED) as dst:
        for j in jars:
            with zipfile.ZipFile(j) as src:
                for e in src.infolist():
                    n = e.filename
                    if n in seen or n.upper().startswith('META-INF/') and (
                            n.upper() == 'META-INF/MANIFEST.MF' or re.search(r'\.(SF|RSA|DSA|EC)$', n.upper())):
                        continue
                    seen.add(n)
                    dst.writestr(e, src.read(n))
                    if n.endswith('.class') and '/' in n and not n.upper().startswith('META-INF/'):
                        pkgs.add(n.rsplit('/', 1)[0].replace('/', '.'))
        attrs = [('Manifest-Version', '1.0'), ('Bundle-ManifestVersion', '2'), ('Bundle-SymbolicName', name),
                 ('Bundle-Version', version), ('Bundle-Name', name + ' (wrapped from Maven Central jars)'),
                 ('Export-Package', ','.join('%s;version="%s"' % (p, version) for p in sorted(pkgs)))]
        if imports:
            attrs.append(('Import-Package', imports))
        attrs.append(('DynamicImport-Package', '*'))
        dst.writestr('META-INF/MANIFEST.MF', manifest(attrs))
    os.replace(out + '.tmp', out)


def osgi_version(v):
    m = re.match(r'(\d+)(?:\.(\d+))?(?:\.(\d+))?[.-]?(.*)', v)
    q = re.sub(r'[^A-Za-z0-9_-]', '_', m.group(4))
    return '.'.join(x or '0' for x in m.groups()[:3]) + ('.' + q if q else '')


def bundles_of(folder, wrapped):
    """Bundles of a copy-dependencies folder: (bsn, version, path); plain jars are wrapped."""
    result, plain = [], []
    for f in sorted(os.listdir(folder)):
        if f.endswith('.jar'):
            p = os.path.join(folder, f)
            h = headers(p)
            (result if bsn(h) else plain).append((bsn(h), h.get('Bundle-Version', '0').strip(), p))
    for name, (version, prefixes, imports) in WRAPS.items():
        jars = [p for _, _, p in plain if any(os.path.basename(p).startswith(x) for x in prefixes)]
        if jars:
            out = os.path.join(wrapped, '%s_%s.jar' % (name, version))
            wrap(name, version, jars, imports, out)
            result.append((name, version, out))
            plain = [x for x in plain if x[2] not in jars]
    plain = [x for x in plain if not os.path.basename(x[2]).startswith(JDK_SERVES)]
    for _, _, p in plain:  # any other plain jar: a bundle named after its group.artifact
        m = re.match(r'(.*?)-(\d.*)\.jar$', os.path.basename(p))
        name, version = (m.group(1), osgi_version(m.group(2))) if m else (os.path.basename(p)[:-4], '0.0.0')
        out = os.path.join(wrapped, '%s_%s.jar' % (name, version))
        wrap(name, version, [p], None, out)
        result.append((name, version, out))
    return result


def config(target, project_jars):
    wrapped = os.path.join(target, 'wrapped')
    conf = os.path.join(target, 'configuration')
    os.makedirs(wrapped, exist_ok=True)
    os.makedirs(conf, exist_ok=True)
    platform = bundles_of(os.path.join(target, 'platform'), wrapped)
    names = {b for b, _, _ in platform}
    libs = os.path.join(target, 'libs')
    # a library the workbench already holds is taken from the workbench
    libs = [x for x in bundles_of(libs, wrapped) if x[0] not in names] if os.path.isdir(libs) else []
    project = []
    for p in project_jars:
        h = headers(p)
        if bsn(h):
            project.append((bsn(h), h.get('Bundle-Version', '0').strip(), p, 'Fragment-Host' in h))
        else:
            print('not a bundle (no Bundle-SymbolicName), left out: ' + p, file=sys.stderr)
    entries, seen = [], set()
    for name, version, path in platform + libs + [x[:3] for x in project]:
        if name == 'org.eclipse.osgi' or (name, version) in seen:
            continue
        seen.add((name, version))
        entries.append('reference:file:%s%s' % (os.path.abspath(path), STARTS.get(name, '')))
    with open(os.path.join(conf, 'config.ini'), 'w') as f:
        f.write('osgi.bundles=%s\n' % ','.join(entries))
        f.write('osgi.bundles.defaultStartLevel=4\n')
        f.write('eclipse.application=org.eclipse.ui.ide.workbench\n')
    with open(os.path.join(conf, 'project-bundles.txt'), 'w') as f:
        f.write(''.join('%s %s\n' % (x[0], 'fragment' if x[3] else 'bundle') for x in project))
    print('%d bundles: %d platform, %d libraries, %d project and stubs' % (
        len(entries), len(platform), len(libs), len(project)))


def console(port, commands):
    """Send commands to the Equinox (Gogo) telnet console; print what each answers."""
    s = socket.create_connection(('127.0.0.1', int(port)), timeout=30)
    s.sendall(b'\xff\xfb\x18\xff\xfc\x1f')  # WILL terminal-type, WONT window-size

    def until(*ends):
        data = b''
        while not data.endswith(ends):
            chunk = s.recv(65536)
            if not chunk:
                break
            data += chunk
        return data

    until(b'\xff\xfa\x18\x01\xff\xf0')  # terminal type? -> a plain one
    s.sendall(b'\xff\xfa\x18\x00VT100\xff\xf0')
    until(b'g! ')
    for c in commands:
        s.sendall(c.encode() + b'\r\n')
        out = until(b'g! ', b'(y/n; default=y)  ')  # a prompt, or a question (close)
        out = (out[:-3] if out.endswith(b'g! ') else out).decode('utf-8', 'replace').replace('\r', '')
        sys.stdout.write(out.split('\n', 1)[1] if '\n' in out else '')  # less the echoed command
        sys.stdout.flush()
    s.close()


if __name__ == '__main__':
    if sys.argv[1] == 'config':
        config(sys.argv[2], sys.argv[3:])
    elif sys.argv[1] == 'console':
        console(sys.argv[2], sys.argv[3:])
