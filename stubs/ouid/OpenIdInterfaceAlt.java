/* Stand-in for the second copy of the OpenID service interface (not the vendor's code). */
package ouid;

public interface OpenIdInterfaceAlt {
}
