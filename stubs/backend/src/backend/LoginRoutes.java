/* Backend replacement: login, registration and password (issue: login). */
package backend;

class LoginRoutes {

    static void register(Backend b) {
    }
}
