// Stand-in for Kotlin's Function1: g(argument) invokes the function.
package d7;

public interface l_2 {
    Object g(Object argument);
}
