/* Stand-in for the Play Games service library, not the real one: a result that the service hands to a callback. */
package l1;

public interface e_2 {
}
