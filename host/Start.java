// Starts the Equinox framework and its application as the Eclipse launcher does, and ends the
// JVM when the workbench closes (java -jar org.eclipse.osgi.jar keeps the framework running).
// Run as a source file: java -cp org.eclipse.osgi-*.jar host/Start.java ARGS
public class Start {
    public static void main(String[] args) throws Exception {
        Object code = org.eclipse.core.runtime.adaptor.EclipseStarter.run(args, null);
        System.exit(code instanceof Integer i ? i : 0);
    }
}
