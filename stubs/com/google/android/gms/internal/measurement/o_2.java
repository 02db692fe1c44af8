// Stand-in for a measurement script handler: runs in a scope with its arguments, gives a value.
package com.google.android.gms.internal.measurement;

import java.util.List;

import scripting.ScriptContext;

public interface o_2 {
    n_2 a(ScriptContext context, List<?> args);
}
