/* Stand-in for the closed "stark" app framework's StkWeather bean: only passed through a Gson round trip by the app; no weather service is used (not the vendor's code). */
package stark.common.bean;

public class StkWeather {
}
