package com.oblevia.network.xmlrpc.android;

/**
 * XML-RPC addresses of the app's two blogs.
 */
public class ApiHelper {
	public static final String MimiXmlRpc = "http://mimi.jokes.example/xmlrpc.php";
	public static final String MalaXmlRpc = "http://www.jokes.example/xmlrpc.php";
}
