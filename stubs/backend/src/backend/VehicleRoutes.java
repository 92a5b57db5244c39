/* Backend replacement: vehicles and fleets. */
package backend;

class VehicleRoutes {

    static void register(Backend b) {
    }
}
