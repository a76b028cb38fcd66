import java.io.*;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Compiles an app's res/ plus the res/ of its unpacked AARs with Debian's aapt v1 (no Android SDK),
 * generates R.java for the app, its extra packages and every library package whose code uses its R,
 * and writes Robolectric's com/android/tools/test_config.properties.
 *
 * Run (Java 11+ single-file program): java AaptRes.java key=value ...
 *   aapt=aapt  frameworkRes=/usr/share/android-framework-res/framework-res.apk  androidJar=ANDROID_ALL_JAR
 *   manifest=src/main/AndroidManifest.xml  res=src/main/res  assets=src/main/assets
 *   aars=DIR (holding *.aar files and/or unpacked AAR folders)
 *   extraPackages=a.b:c.d  sources=src/main/java (also adds every package whose R the sources use)
 *   gen=target/generated-sources/r  work=target/aapt
 *   testConfig=target/generated-test-resources/aapt/com/android/tools/test_config.properties
 *
 * Steps:
 *  1. android-ext.apk: an "android" package (id 0x01, aapt -x) declaring the public framework resources
 *     newer than framework-res.apk (API 29), e.g. attr/lStar, color/system_neutral1_600, with their
 *     real ids taken from android-all's android.R; passed as -I BEFORE framework-res.apk.
 *  2. Rewrites the app's and each AAR's res/ (written for aapt2) into aapt v1 syntax, under WORK/res/: <macro> inlined, <id> to
 *     <item type="id">, format="" dropped from android: attrs, fraction and unitless <dimen>, inline <aapt:attr>
 *     extracted to files, and every @+id/ declared up front (aapt v1 rejects forward @id/ references).
 *  3. aapt package: app res first, then libraries by decreasing R.txt size (a library's R.txt includes
 *     its dependencies' symbols, so dependents come before dependencies; leftmost -S wins).
 */
public class AaptRes {
    static final String AAPT_NS = "http://schemas.android.com/aapt";
    static final Map<String, String> macros = new HashMap<>();
    static Map<String, String> opt = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) { String[] kv = a.split("=", 2); opt.put(kv[0], kv.length > 1 ? kv[1] : ""); }
        String aapt = opt.getOrDefault("aapt", "aapt");
        Path work = Paths.get(opt.get("work")), gen = Paths.get(opt.get("gen"));
        Path frameworkRes = Paths.get(opt.getOrDefault("frameworkRes", "/usr/share/android-framework-res/framework-res.apk"));
        if (!Files.exists(frameworkRes))
            throw new IllegalStateException(frameworkRes + " missing: apt-get install -y aapt android-framework-res");
        deleteTree(work); deleteTree(gen);
        Files.createDirectories(work); Files.createDirectories(gen);

        // 1. newer framework resources
        Path ext = work.resolve("android-ext");
        writeFrameworkExt(aapt, Paths.get(opt.get("androidJar")), frameworkRes, ext);
        Path extApk = work.resolve("android-ext.apk");
        run(List.of(aapt, "package", "-f", "-x", "-M", ext.resolve("AndroidManifest.xml").toString(),
                "-S", ext.resolve("res").toString(), "-F", extApk.toString()));

        // 2. library res
        List<Path> aars = new ArrayList<>();
        Path aarDir = Paths.get(opt.getOrDefault("aars", "target/aars"));
        if (Files.isDirectory(aarDir))
            try (Stream<Path> s = Files.list(aarDir)) {
                for (Path a : s.sorted().collect(Collectors.toList())) {
                    if (a.toString().endsWith(".aar")) {          // *.aar files: unpack what aapt needs
                        Path d = work.resolve("aars").resolve(a.getFileName().toString().replaceAll("\\.aar$", ""));
                        unzip(a, d, n -> n.equals("AndroidManifest.xml") || n.equals("R.txt") || n.equals("classes.jar") || n.startsWith("res/"));
                        a = d;
                    }
                    if (Files.exists(a.resolve("AndroidManifest.xml"))) aars.add(a);
                }
            }
        aars.sort(Comparator.comparingLong((Path d) -> -lines(d.resolve("R.txt"))).thenComparing(Path::toString));
        List<String[]> libRes = new ArrayList<>();
        Set<String> libPackages = new TreeSet<>();
        for (Path d : aars) {
            String pkg = manifestPackage(d.resolve("AndroidManifest.xml"));
            if (Files.isDirectory(d.resolve("res"))) libRes.add(new String[]{d.getFileName().toString(), d.resolve("res").toString()});
            if (pkg != null && usesOwnR(d.resolve("classes.jar"), pkg)) libPackages.add(pkg);
        }
        Path res = Paths.get(opt.getOrDefault("res", "src/main/res"));
        if (Files.isDirectory(res)) libRes.add(0, new String[]{"_app", res.toString()});  // app first: wins
        Path prep = work.resolve("res");
        prepareRes(prep, libRes);

        // 3. aapt package
        Path manifest = Paths.get(opt.getOrDefault("manifest", "src/main/AndroidManifest.xml"));
        String appPackage = manifestPackage(manifest);
        Set<String> extra = new LinkedHashSet<>();
        for (String p : opt.getOrDefault("extraPackages", "").split("[:,\\s]+")) if (!p.isBlank()) extra.add(p.trim());
        for (String dir : opt.getOrDefault("sources", "").split(File.pathSeparator))
            if (!dir.isBlank() && Files.isDirectory(Paths.get(dir))) extra.addAll(packagesUsingR(Paths.get(dir)));
        extra.remove("android");
        for (String dir : opt.getOrDefault("sources", "").split(File.pathSeparator))   // hand-written R.java wins
            for (Iterator<String> it = extra.iterator(); it.hasNext(); ) {
                String p = it.next();
                if (!dir.isBlank() && Files.exists(Paths.get(dir, p.replace('.', '/'), "R.java"))) {
                    System.out.println("AaptRes: WARNING " + dir + " already has " + p + ".R: not generated (its ids will not match resources.ap_)");
                    it.remove();
                }
            }
        extra.addAll(libPackages);
        extra.remove(appPackage);
        Path apk = work.resolve("resources.ap_");
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", extApk.toString(), "-I", frameworkRes.toString(),
                "-J", gen.toString(), "-F", apk.toString(), "--output-text-symbols", work.toString()));
        for (String[] l : libRes) if (Files.isDirectory(prep.resolve(l[0]).resolve("res"))) { cmd.add("-S"); cmd.add(prep.resolve(l[0]).resolve("res").toString()); }
        Path assets = Paths.get(opt.getOrDefault("assets", "src/main/assets"));
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        run(cmd);

        // 4. Robolectric build-system API (read by org.robolectric.internal.DefaultManifestFactory)
        if (opt.containsKey("testConfig")) {
            Path tc = Paths.get(opt.get("testConfig"));
            Files.createDirectories(tc.getParent());
            Properties p = new Properties();
            p.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
            p.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
            p.setProperty("android_custom_package", appPackage);
            try (Writer w = Files.newBufferedWriter(tc)) { p.store(w, "generated by AaptRes.java"); }
        }
        System.out.println("AaptRes: " + apk + " (" + libRes.size() + " res dirs), R.java for "
                + appPackage + " + " + extra.size() + " extra packages in " + gen);
    }

    // ---------------------------------------------------------------- step 1
    static final String ANY_FORMAT = "reference|string|integer|boolean|color|float|dimension|fraction";
    static final Map<String, String> ATTR_FORMATS = Map.of("lStar", "float");

    static void writeFrameworkExt(String aapt, Path androidJar, Path frameworkRes, Path out) throws Exception {
        Set<String> known = new HashSet<>();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]{8} android:([a-z]+/[A-Za-z0-9_.]+):");
        for (String line : run(List.of(aapt, "dump", "resources", frameworkRes.toString()))) {
            Matcher m = spec.matcher(line);
            if (m.find()) known.add(m.group(1));
        }
        if (known.isEmpty()) throw new IllegalStateException("aapt dump resources " + frameworkRes + " listed nothing");
        StringBuilder pub = new StringBuilder("<resources>\n"), defs = new StringBuilder("<resources>\n");
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidJar.toUri().toURL()}, null)) {
            for (String type : List.of("attr", "color", "dimen", "string", "integer", "bool", "id", "drawable")) {
                Field[] fields = Class.forName("android.R$" + type, false, cl).getFields();
                Map<Integer, Integer> codes = new HashMap<>();   // skip staged ids (e.g. 0x01b7xxxx)
                for (Field f : fields) if (f.getType() == int.class) codes.merge((f.getInt(null) >> 16) & 0xff, 1, Integer::sum);
                int code = Collections.max(codes.entrySet(), Map.Entry.comparingByValue()).getKey();
                for (Field f : fields) {
                    String name = f.getName();
                    if (f.getType() != int.class || known.contains(type + "/" + name) || ((f.getInt(null) >> 16) & 0xff) != code) continue;
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, f.getInt(null)));
                    switch (type) {
                        case "attr": defs.append("  <attr name=\"" + name + "\" format=\"" + ATTR_FORMATS.getOrDefault(name, ANY_FORMAT) + "\"/>\n"); break;
                        case "color": case "drawable": defs.append("  <" + type + " name=\"" + name + "\">#00000000</" + type + ">\n"); break;
                        case "dimen": defs.append("  <dimen name=\"" + name + "\">0dp</dimen>\n"); break;
                        case "string": defs.append("  <string name=\"" + name + "\">" + name + "</string>\n"); break;
                        case "integer": defs.append("  <integer name=\"" + name + "\">0</integer>\n"); break;
                        case "bool": defs.append("  <bool name=\"" + name + "\">false</bool>\n"); break;
                        default: defs.append("  <item type=\"id\" name=\"" + name + "\"/>\n");
                    }
                }
            }
        }
        Files.createDirectories(out.resolve("res/values"));
        Files.writeString(out.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(out.resolve("res/values/public.xml"), pub.append("</resources>\n").toString());
        Files.writeString(out.resolve("res/values/stubs.xml"), defs.append("</resources>\n").toString());
    }

    // ---------------------------------------------------------------- step 2
    static void prepareRes(Path out, List<String[]> inputs) throws Exception {
        Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        for (String[] in : inputs)
            for (Path p : files(Paths.get(in[1])))
                if (p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")) {
                    Matcher m = macro.matcher(Files.readString(p));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
        Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        for (String[] in : inputs) {
            Path src = Paths.get(in[1]), dst = out.resolve(in[0]).resolve("res");
            Set<String> ids = new TreeSet<>();
            for (Path p : files(src)) {
                Path rel = src.relativize(p);
                if (rel.getNameCount() != 2) continue;          // res/<dir>/<file>
                Path target = dst.resolve(rel.toString());
                Files.createDirectories(target.getParent());
                String dir = rel.getName(0).toString();
                if (!p.toString().endsWith(".xml")) { Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING); continue; }
                String text = replaceMacros(Files.readString(p));
                if (dir.startsWith("values")) {
                    text = macro.matcher(text).replaceAll("");
                    text = text.replaceAll("<id(\\s+name=\"[^\"]+\")\\s*/>", "<item type=\"id\"$1/>")
                               .replaceAll("<id(\\s+name=\"[^\"]+\")\\s*>\\s*</id>", "<item type=\"id\"$1/>")
                               .replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>",
                                       "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>")
                               .replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+)\\s*</dimen>",
                                       "<item name=\"$1\" type=\"dimen\" format=\"float\">$2</item>");
                    Matcher m = Pattern.compile("<attr\\b[^>]*\\bname=\"android:[^\"]+\"[^>]*>").matcher(text);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                    text = m.appendTail(sb).toString();
                    Files.writeString(target, text);
                } else {
                    Matcher m = plusId.matcher(text);
                    while (m.find()) ids.add(m.group(1));
                    if (text.contains(AAPT_NS)) extractInline(text, target, dir.replaceAll("-.*", ""));
                    else Files.writeString(target, text);
                }
            }
            if (!ids.isEmpty()) {
                StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
                for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
                Files.createDirectories(dst.resolve("values"));
                Files.writeString(dst.resolve("values/aaptres_ids.xml"), sb.append("</resources>\n").toString());
            }
        }
    }

    static String replaceMacros(String text) {
        Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (int round = 0; round < 10 && text.contains("@macro/"); round++) {
            Matcher m = ref.matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String v = macros.get(m.group(1));
                if (v == null) throw new IllegalStateException("unknown macro " + m.group(1));
                m.appendReplacement(sb, Matcher.quoteReplacement(v));
            }
            text = m.appendTail(sb).toString();
        }
        return text;
    }

    /** aapt2's inline XML: <aapt:attr name="android:drawable"><vector/></aapt:attr> -> separate file. */
    static void extractInline(String text, Path target, String type) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        extract(doc, doc.getDocumentElement(), target.getParent(), target.getFileName().toString().replaceAll("\\.xml$", ""), type, new int[1]);
        writeXml(doc, target);
    }

    static void extract(Document doc, Element root, Path dir, String base, String type, int[] counter) throws Exception {
        NodeList list;
        while ((list = root.getElementsByTagNameNS(AAPT_NS, "attr")).getLength() > 0) {
            Element attr = (Element) list.item(0), parent = (Element) attr.getParentNode(), child = null;
            for (Node n = attr.getFirstChild(); n != null && child == null; n = n.getNextSibling())
                if (n instanceof Element) child = (Element) n;
            String qname = attr.getAttribute("name");
            String ns = qname.contains(":") ? attr.lookupNamespaceURI(qname.substring(0, qname.indexOf(':'))) : null;
            String name = base + "__" + (counter[0]++);
            Document sub = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element copy = (Element) sub.importNode(child, true);
            sub.appendChild(copy);
            NamedNodeMap rootAttrs = doc.getDocumentElement().getAttributes();
            for (int i = 0; i < rootAttrs.getLength(); i++) {
                Attr a = (Attr) rootAttrs.item(i);
                if ("http://www.w3.org/2000/xmlns/".equals(a.getNamespaceURI()) && !copy.hasAttributeNS(a.getNamespaceURI(), a.getLocalName()))
                    copy.setAttributeNS(a.getNamespaceURI(), a.getName(), a.getValue());
            }
            extract(sub, copy, dir, base, type, counter);
            writeXml(sub, dir.resolve(name + ".xml"));
            parent.removeChild(attr);
            parent.setAttributeNS(ns, qname, "@" + type + "/" + name);
        }
    }

    /** Packages whose R the Java/Kotlin sources use: import p.R; / p.R.type.name / bare R.type in package p. */
    static Set<String> packagesUsingR(Path srcDir) throws IOException {
        Pattern imp = Pattern.compile("^\\s*import\\s+(?:static\\s+)?([A-Za-z_][\\w.]*)\\.R(?:\\.\\w+)*\\s*;?\\s*$", Pattern.MULTILINE);
        Pattern fq = Pattern.compile("(?<![\\w.])((?:[a-z_][\\w]*\\.)+[a-z_][\\w]*)\\.R\\.[a-z]+\\.\\w");
        Pattern bare = Pattern.compile("(?<![\\w.])R\\.[a-z]+\\.\\w");
        Pattern pkg = Pattern.compile("^\\s*package\\s+([\\w.]+)", Pattern.MULTILINE);
        Set<String> out = new TreeSet<>();
        for (Path f : files(srcDir)) {
            if (!f.toString().endsWith(".java") && !f.toString().endsWith(".kt")) continue;
            String text = Files.readString(f);
            Matcher m = imp.matcher(text);
            boolean imported = false;
            while (m.find()) { out.add(m.group(1)); imported = true; }
            for (m = fq.matcher(text); m.find(); ) out.add(m.group(1));
            Matcher p = pkg.matcher(text);
            if (!imported && bare.matcher(text).find() && p.find()) out.add(p.group(1));
        }
        return out;
    }

    // ---------------------------------------------------------------- helpers
    static void writeXml(Document doc, Path target) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        try (OutputStream os = Files.newOutputStream(target)) { t.transform(new DOMSource(doc), new StreamResult(os)); }
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("<manifest\\b[^>]*\\bpackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** Does classes.jar reference pkg/R$... (library R classes are not shipped in AARs)? */
    static boolean usesOwnR(Path classesJar, String pkg) throws IOException {
        if (!Files.exists(classesJar)) return false;
        byte[] needle = (pkg.replace('.', '/') + "/R$").getBytes(StandardCharsets.UTF_8);
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(classesJar))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; )
                if (e.getName().endsWith(".class") && indexOf(z.readAllBytes(), needle) >= 0) return true;
        }
        return false;
    }

    static void unzip(Path zip, Path dir, java.util.function.Predicate<String> want) throws IOException {
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory() || !want.test(e.getName()) || e.getName().contains("..")) continue;
                Path t = dir.resolve(e.getName());
                Files.createDirectories(t.getParent());
                Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static int indexOf(byte[] h, byte[] n) {
        outer:
        for (int i = 0; i <= h.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) if (h[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }

    static long lines(Path p) {
        try (Stream<String> s = Files.lines(p)) { return s.count(); } catch (IOException e) { return 0; }
    }

    static List<Path> files(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
    }

    /** Runs a command; drops aapt's harmless "ResourceType W" noise caused by the two android packages. */
    static List<String> run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        List<String> out = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                out.add(line);
                if (!cmd.contains("dump") && !line.startsWith("ResourceType W") && !line.isBlank()) System.out.println(line);
            }
        }
        if (p.waitFor() != 0) throw new IllegalStateException("failed (" + p.exitValue() + "): " + String.join(" ", cmd));
        return out;
    }
}
