/*
 * Holds the package's C2D_MESSAGE permission name as a string constant in a nested permission
 * class.
 */
package solrivo.kidsplayschool;

public final class Manifest  {
    public final static class permission  {
        public final static String C2D_MESSAGE = "solrivo.kidsplayschool.permission.C2D_MESSAGE";
    }
}
