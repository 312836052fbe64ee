/*
 * Stand-in for the closed "stark" app framework's billing service (not the vendor's code). There is
 * no payment backend, so nothing is ever bought: the flag stays false. It has no setter on purpose;
 * only test code may switch it (by reflection).
 */
package stark.common.basic.event.usersys;

final class BillingStandIn {
    private static boolean paid = false;

    private BillingStandIn() {
    }

    static boolean isPaid() {
        return paid;
    }
}
