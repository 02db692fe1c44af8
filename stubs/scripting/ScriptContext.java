// Stand-in for the measurement script scope that handlers run in; passed on as given.
package scripting;

public class ScriptContext {
}
