// Stand-in for the app's backend: one endpoint; returns the object that goes, as JSON and encrypted, into "data".
package crmserver;

public interface Handler {

    Object handle(ApiRequest request) throws ApiException;
}
