package config;

public class ApiConfig {
    /** The backend's address, every endpoint name appended to it; the backend stand-in on this machine unless -Dbackend.url says otherwise. */
    public static String baseUrl = System.getProperty("backend.url", "http://127.0.0.1:8080/");
}
