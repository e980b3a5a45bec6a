// Stand-in for AppCompat's MenuBuilder (R8 name l.i_2); the callbacks here only receive it.
package l;

public class i_2 {
}
