/* Stand-in for the closed "stark" app framework's user-system event type (not the vendor's code). */
package stark.common.basic.event.usersys;

public interface IUserSysEvent {
    interface IPayEventCallback {
        void onPayOk(boolean ok);
    }
}
