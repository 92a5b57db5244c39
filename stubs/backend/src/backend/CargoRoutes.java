/* Backend replacement: cargo offers, bids and cargo owners. */
package backend;

class CargoRoutes {

    static void register(Backend b) {
    }
}
