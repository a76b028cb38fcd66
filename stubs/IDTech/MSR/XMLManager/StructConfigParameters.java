// Stand-in for the IDTech UniMag MSR SDK (not served by any registry): only the members this project calls.
package IDTech.MSR.XMLManager;

public class StructConfigParameters {
}
