/* Stand-in for the closed "stark" app framework's KeyType (not the vendor's code). */
package stark.common.apis.stk;

public enum KeyType {
    BD_TRANSLATE
}
