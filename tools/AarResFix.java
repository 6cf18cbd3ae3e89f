import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Rewrites unpacked aar res/ folders, in place, into what Debian's aapt 1 (Android 10) can compile against
 * the API-29 framework-res.apk.  AGP's aapt2 and a newer android.jar accept the originals.
 * <ul>
 *   <li>{@code <id name="x"/>} becomes {@code <item type="id" name="x"/>};
 *   <li>{@code <macro name="m">?attr/a</macro>} is dropped and each {@code @macro/m} replaced by its value
 *       (what aapt2 does);
 *   <li>an attr listed twice in one declare-styleable loses the repeat, and a framework attr there loses its
 *       format="..." (constraintlayout 2.1.x);
 *   <li>{@code <dimen name="d">30%</dimen>} becomes {@code <item type="dimen" format="fraction" ...>};
 *   <li>{@code "@id/x"} outside values/ becomes {@code "@+id/x"}: aapt 1 allows no forward reference to an id
 *       declared further down the same layout (material 1.9.0);
 *   <li>{@code <attr name="android:lStar"/>} (API 31) leaves declare-styleable ColorStateListItem: the build
 *       script then aliases R.styleable.ColorStateListItem_android_lStar to ColorStateListItem_lStar;
 *   <li>{@code android:lStar="n"} in color XML becomes {@code app:lStar="n"}, which androidx.core reads;
 *   <li>{@code @android:color/system_*} (API 31 dynamic colours) becomes a grey placeholder.
 * </ul>
 * usage: java tools/AarResFix.java RESDIR...
 */
public class AarResFix {
  static final String APP_NS = "http://schemas.android.com/apk/res-auto";
  static final Pattern SYSTEM_COLOR = Pattern.compile("@android:color/system_[a-z0-9_]+");
  static final Pattern MACRO_REF = Pattern.compile("@(?:[a-z0-9_.]+:)?macro/([A-Za-z0-9_.]+)");

  public static void main(String[] args) throws Exception {
    List<Path> xmls = new ArrayList<>();
    for (String dir : args) {
      try (Stream<Path> s = Files.walk(Path.of(dir))) {
        s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add);
      }
    }
    Map<String, String> macros = new HashMap<>();
    int changed = 0;
    for (Path p : xmls) {
      // Any folder whose name starts with values counts, qualified ones such as values-v21
      // included.
      if (p.getParent().getFileName().toString().startsWith("values") && fixValues(p, macros)) changed++;
    }
    for (Path p : xmls) {
      String text = Files.readString(p, StandardCharsets.UTF_8);
      String out = SYSTEM_COLOR.matcher(text).replaceAll("#ff808080");
      if (!p.getParent().getFileName().toString().startsWith("values")) {
        out = out.replace("\"@id/", "\"@+id/");  // aapt 1 resolves ids in file order: no forward references
      }
      // A macro's value may itself hold @macro references, so replacement repeats; after five
      // passes a deeper chain or a cycle stays unresolved.
      for (int pass = 0; pass < 5 && MACRO_REF.matcher(out).find(); pass++) {
        out = MACRO_REF.matcher(out).replaceAll(m -> {
          String v = macros.get(m.group(1));
          // An unknown name stops the run; files already written stay rewritten.
          if (v == null) throw new IllegalStateException(p + ": unknown macro " + m.group());
          // quoteReplacement keeps a dollar sign or backslash in the value literal.
          return Matcher.quoteReplacement(v);
        });
      }
      if (out.contains("android:lStar=")) {
        out = out.replace("android:lStar=", "app:lStar=");
        // The app prefix has to be declared; it goes in front of the first xmlns:android
        // declaration.
        if (!out.contains("xmlns:app=")) {
          out = out.replaceFirst("xmlns:android=", "xmlns:app=\"" + APP_NS + "\" xmlns:android=");
        }
      }
      // Only changed text is written, and replaced forms no longer match, so a rerun writes
      // nothing.
      if (!out.equals(text)) {
        Files.writeString(p, out, StandardCharsets.UTF_8);
        changed++;
      }
    }
    System.out.println("AarResFix: " + xmls.size() + " xml files, " + macros.size() + " macros inlined, "
        + changed + " rewrites");
  }

  /**
   * Rewrites one values file in place and records its macros in macros, the last definition of a
   * name winning; true if the file was written.
   */
  static boolean fixValues(Path p, Map<String, String> macros) throws Exception {
    Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(p.toFile());
    Element root = doc.getDocumentElement();
    if (!root.getTagName().equals("resources")) return false;
    boolean dirty = false;
    List<Node> remove = new ArrayList<>();
    for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (!(n instanceof Element)) continue;
      Element e = (Element) n;
      if (e.getTagName().equals("macro")) {
        macros.put(e.getAttribute("name"), e.getTextContent().trim());
        // Removed after the walk, which removing n now would end.
        remove.add(e);
      } else if (e.getTagName().equals("id")) {
        Element item = doc.createElement("item");
        item.setAttribute("type", "id");
        item.setAttribute("name", e.getAttribute("name"));
        root.replaceChild(item, e);
        // replaceChild detaches e, whose next sibling is then null; continuing from item keeps the
        // walk going.
        n = item;
        dirty = true;
      } else if (e.getTagName().equals("dimen") && e.getTextContent().trim().endsWith("%")) {
        Element item = doc.createElement("item");  // aapt 1: "Fraction types not allowed" in <dimen>
        item.setAttribute("type", "dimen");
        item.setAttribute("format", "fraction");
        item.setAttribute("name", e.getAttribute("name"));
        item.setTextContent(e.getTextContent().trim());
        root.replaceChild(item, e);
        n = item;
        dirty = true;
      } else if (e.getTagName().equals("declare-styleable")) {
        Set<String> seen = new HashSet<>();
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
          if (c instanceof Element && ((Element) c).getTagName().equals("attr")) {
            String name = ((Element) c).getAttribute("name");
            // The first occurrence of a name stays; android:lStar goes whether first or not.
            if (!seen.add(name) || name.equals("android:lStar")) {
              remove.add(c);
            } else if (name.startsWith("android:") && ((Element) c).hasAttribute("format")) {
              ((Element) c).removeAttribute("format");  // aapt 1: "Attribute ... has already been defined"
              dirty = true;
            }
          }
        }
      }
    }
    for (Node r : remove) r.getParentNode().removeChild(r);
    if (dirty || !remove.isEmpty()) {
      var t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      t.transform(new DOMSource(doc), new StreamResult(p.toFile()));
      return true;
    }
    return false;
  }
}
