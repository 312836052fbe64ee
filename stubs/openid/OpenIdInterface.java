/* Stand-in for the phone maker's OpenID service interface (not the vendor's code). */
package openid;

public interface OpenIdInterface {
}
