/* Backend replacement: driver and team certification, dictionaries, OCR. */
package backend;

class CertRoutes {

    static void register(Backend b) {
    }
}
