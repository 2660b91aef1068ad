package app.ads.adapter.config;

public class ConfigMapAdapter {

    public final AdConfigMap configMap;

    public ConfigMapAdapter(AdConfigMap configMap) {
        this.configMap = configMap;
    }
}
