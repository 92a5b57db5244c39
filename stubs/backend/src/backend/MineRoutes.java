/* Backend replacement: profile, messages, oil card and bank cards. */
package backend;

class MineRoutes {

    static void register(Backend b) {
    }
}
