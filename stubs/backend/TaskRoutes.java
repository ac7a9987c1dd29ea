package backend;

/**
 * The backend replacement's endpoints of the task tab, the Douyin cars, articles and link
 * conversion, the goods marketplace and its task centre.
 */
final class TaskRoutes {
    private TaskRoutes() {
    }

    static void register() {
    }
}
