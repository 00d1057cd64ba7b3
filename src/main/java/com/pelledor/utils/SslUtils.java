/*
 * Builds TLS socket factories from certificate and key files in the app's assets. There are
 * factories that trust only one pinned CA certificate, one that presents a client certificate, one
 * that does both, and one whose trust store comes from loadKeyStore. Every public method first
 * stores its context in the static appContext, which the private createKeyManagers also reads, so
 * that helper works only after one of them has run. The public factories catch every exception,
 * print it and return null, so callers must handle a null factory. The client and mutual factories
 * also reassign the static password field.
 */
package com.pelledor.utils;

import android.content.Context;

import com.solvefen.pelledor.http.Config;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509KeyManager;

public class SslUtils {

	private static final String BKS_TYPE = "bks";
	private static final String PKCS12_TYPE = "PKCS12";
	private static final String P12_FILE_NAME = "android.p12";
	private static final String SERVER_BKS_FILE_NAME = "server.bks";
	private final static String DEFAULT_PASSWORD = "123456789";
	/**
	 * Static and mutable: createClientSocketFactory and createMutualSocketFactory replace it, and
	 * any later read of SslUtils.password sees the new value.
	 */
	private static String password = "123456789";
	private static final String NULL_VALUE = null;
	/**
	 * Holds the context passed to the most recent public call and is shared by all calls and
	 * threads.
	 */
	private static Context appContext = null;

	/**
	 * 加载信任证书
	 * @throws NoSuchAlgorithmException
	 * @throws KeyManagementException
	 */
	public static SSLSocketFactory createTrustSocketFactory(Context context)
			throws NoSuchAlgorithmException, KeyManagementException {
		appContext = context;
		javax.net.ssl.SSLSocketFactory decorator = null;
		// Config.CRT names the asset parsed as the CA certificate; if the asset cannot be opened,
		// the method returns null.
		String certificate = Config.CRT;
		char[] password = SslUtils.password.toCharArray();
		try {
			InputStream caInput = appContext.getAssets().open(certificate);
			SSLContext sslContext = SSLContext.getInstance("TLS");
			KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			// A keystore must be loaded before entries can be set; load(null) creates an empty
			// one.
			keyStore.load(null);

			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			Certificate ca = cf.generateCertificate(caInput);
			// This is the only entry, so trust managers built from it accept only server chains
			// that lead to this certificate, and the system CAs are not consulted.
			keyStore.setCertificateEntry("ca", ca);

			String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
			tmf.init(keyStore);
			// Null key managers mean no client certificate is offered; null randomness selects the
			// default source.
			sslContext.init(null, tmf.getTrustManagers(), null);
			decorator = sslContext.getSocketFactory();
		} catch (Exception e) {
			// Any failure, from an absent asset to an unparsable certificate, ends here, and the
			// method returns null rather than throwing.
			e.printStackTrace();
		}
		return decorator;
	}

	/**
	 * 加载信任证书
	 * @throws NoSuchAlgorithmException
	 * @throws KeyManagementException
	 */
	public static SSLSocketFactory createImageTrustSocketFactory(Context context)
			throws NoSuchAlgorithmException, KeyManagementException {
		appContext = context;
		javax.net.ssl.SSLSocketFactory decorator = null;
		// Same steps as createTrustSocketFactory, but pinning the certificate named by
		// Config.CRT_IMAGE.
		String certificate = Config.CRT_IMAGE;
		char[] password = SslUtils.password.toCharArray();
		try {
			InputStream caInput = appContext.getAssets().open(certificate);
			SSLContext sslContext = SSLContext.getInstance("TLS");
			KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			keyStore.load(null);

			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			Certificate ca = cf.generateCertificate(caInput);
			keyStore.setCertificateEntry("ca", ca);

			String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
			tmf.init(keyStore);
			sslContext.init(null, tmf.getTrustManagers(), null);
			decorator = sslContext.getSocketFactory();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return decorator;
	}

	/**
	 * 验证客户端证书方式
	 * @throws NoSuchAlgorithmException
	 * @throws KeyManagementException
	 */
	public static SSLSocketFactory createClientSocketFactory(
			Context context) throws NoSuchAlgorithmException,KeyManagementException {
		appContext = context;
		javax.net.ssl.SSLSocketFactory decorator = null;
		String certificate = Config.CRT;
		char[] password = DEFAULT_PASSWORD.toCharArray();

		try {
			// Asking for the provider named BC throws NoSuchProviderException when it is not
			// installed; that is caught below and yields null.
			CertificateFactory cf = CertificateFactory.getInstance("X.509",
					"BC");
			// 客户端P12证书
			String clientBKSPsd = "CLIENT_P12_PASSWORD";
			// Overwrites the shared static password before it is used to open the PKCS12 store.
			SslUtils.password = clientBKSPsd;
			InputStream ServerBKSInput = appContext.getAssets().open(certificate);
			InputStream clientP12Input  = appContext.getAssets().open("once_gzpro_p12.p12");
			KeyStore clientKeyStore = KeyStore.getInstance(PKCS12_TYPE);

			try {
				clientKeyStore.load(clientP12Input, SslUtils.password.toCharArray());
			} finally {
				// Both streams are closed here whether or not the keystore load succeeds.
				ServerBKSInput.close();
				clientP12Input.close();
			}

			// 私钥密码使用修改前的默认密码
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(clientKeyStore, password);

			SSLContext sslContext = SSLContext.getInstance("TLS");
			// No trust managers are passed, so the server is checked against the platform's
			// default trust store while the key managers supply the client certificate.
			sslContext.init(kmf.getKeyManagers(), null, new SecureRandom());
			decorator = sslContext.getSocketFactory();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return decorator;
	}

	/**
	 * 双向验证客户端证书和服务器证书方式
	 * @throws NoSuchAlgorithmException
	 * @throws KeyManagementException
	 */
	public static SSLSocketFactory createMutualSocketFactory(
			Context context) throws NoSuchAlgorithmException,KeyManagementException {
		appContext = context;
		javax.net.ssl.SSLSocketFactory decorator = null;
		String certificate = Config.CRT;
		char[] password = DEFAULT_PASSWORD.toCharArray();

		try {
			CertificateFactory cf = CertificateFactory.getInstance("X.509",
					"BC");
			// 客户端P12证书
			String clientBKSPsd = "CLIENT_P12_PASSWORD";
			SslUtils.password = clientBKSPsd;
			InputStream ServerBKSInput = appContext.getAssets().open(certificate);
			InputStream clientP12Input  = appContext.getAssets().open("once_gzpro_p12.p12");
			KeyStore clientKeyStore = KeyStore.getInstance("PKCS12");
			Certificate cert;
			try {
				clientKeyStore.load(clientP12Input, SslUtils.password.toCharArray());
				// 加载CA证书
				cert = cf.generateCertificate(ServerBKSInput);
			} finally {
				ServerBKSInput.close();
				clientP12Input.close();
			}
			
			 // 创建一个KeyStore，包含我们信任的CA证书   
            KeyStore caKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());   
            // An empty keystore of the default type that will hold only the parsed server CA.
            caKeyStore.load(null,null);   
            caKeyStore.setCertificateEntry("ca", cert);   
            
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(clientKeyStore, password);
			
			// 信任服务端证书编写安全类
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());   
            // 初始化TrustManagerFactory，这样tmf就会信任caKeyStore中的CA证书   
            tmf.init(caKeyStore);   
			
			
			SSLContext sslContext = SSLContext.getInstance("TLS");
			// Combines the client's key managers with trust managers that accept only the pinned
			// CA, so both sides authenticate.
			sslContext.init(kmf.getKeyManagers(), tmf.getTrustManagers(), new SecureRandom());
			decorator = sslContext.getSocketFactory();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return decorator;
	}

	/**
	 * 以loadKeyStore加载的证书库作为信任库
	 * 
	 * @return
	 * @throws KeyManagementException
	 * @throws NoSuchAlgorithmException
	 */
	public static SSLSocketFactory createDefaultSocketFactory(Context context)
			throws NoSuchAlgorithmException, KeyManagementException {
		appContext = context;
		javax.net.ssl.SSLSocketFactory decorator = null;
		char[] password = SslUtils.password.toCharArray();
		try {
			SSLContext sslContext = SSLContext.getInstance("TLS");
			TrustManagerFactory tmf = TrustManagerFactory
					.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// loadKeyStore signals any failure with a NullPointerException, which the catch below
			// turns into a null return.
			tmf.init(loadKeyStore(appContext));
			sslContext.init(null, tmf.getTrustManagers(), null);
			decorator = sslContext.getSocketFactory();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return decorator;
	}
	
	/**
	 * 加载客户端证书验证
	 * @param context
	 * @return
	 */
	public static KeyStore loadKeyStore(Context context) {

		// Returns a keystore whose single entry "ca" is the certificate read from the Config.CRT
		// asset.
		appContext = context;
		KeyStore ks = null;
		InputStream bksFile = null;
		try {
			bksFile = appContext.getAssets().open(Config.CRT);
			ks = KeyStore.getInstance(KeyStore.getDefaultType());
			ks.load(null, null);
			ks.setCertificateEntry("ca", CertificateFactory.getInstance("X.509").generateCertificate(bksFile));
		} catch (Exception e) {
			// Every failure is replaced by a bare NullPointerException, so callers receive an
			// unchecked exception without the original cause.
			throw new NullPointerException();
		} finally {
			if (bksFile != null) {
				try {
					bksFile.close();
				} catch (Exception ioe) {
					// already closed or didnt exist to begin with - be silent
				}
			}
		}
		return ks;
	}
	
	/**
	 * Loads a PKCS12 asset at path with password. A non-null alias yields one ClientKeyManager
	 * that always presents that alias; a null alias lets KeyManagerFactory choose keys from the
	 * store. A null password throws NullPointerException when the store is loaded.
	 */
	private static KeyManager[] createKeyManagers(String path,String password, String alias) throws CertificateException,
	IOException, KeyStoreException, NoSuchAlgorithmException,
	UnrecoverableKeyException {

		// Reads appContext, so a public method must have set it first, or this throws
		// NullPointerException.
		InputStream is =appContext.getResources().getAssets().open(path);;
		
		KeyStore ks = KeyStore.getInstance("PKCS12");
		ks.load(is, password.toCharArray());
		listAliases(ks);
		
		KeyManager[] keyManagers = null;
		if (alias!=null) {
			// ClientKeyManager is a non-static inner class, so a new SslUtils instance is created
			// to serve as its enclosing instance.
			keyManagers = new KeyManager[]{new SslUtils().new ClientKeyManager(ks,alias,password)};
		} else {
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory
					.getDefaultAlgorithm());
			kmf.init(ks, password==null?null:password.toCharArray());
			keyManagers = kmf.getKeyManagers();
		}
		
		return keyManagers;
	}
	
	/**
	 * 得到服务端TrustManager
	 *
	 *
	 * @return
	 * @throws CertificateException
	 * @throws IOException
	 * @throws NoSuchAlgorithmException
	 * @throws KeyStoreException
	 */
	private static TrustManager[] createTrustManagers(Context context,
			int[] trustCertRawIds) throws KeyStoreException,
			NoSuchAlgorithmException, CertificateException, IOException {

		// Builds trust managers from raw resources, storing certificate i under alias "0", "1" and
		// so on, so two ids give aliases 0 and 1. A null context throws with a message. Any later
		// failure, including a null id array, is swallowed and null is returned.
		TrustManager[] tmfs = null;

		if (context == null)
			throw new NullPointerException("context == null");

		try {
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
			ks.load(null, null);

			InputStream caInput = null;
			Certificate ca = null;
			for (int i = 0; i < trustCertRawIds.length; i++) {
				caInput = context.getResources().openRawResource(
						trustCertRawIds[i]);
				ca = cf.generateCertificate(caInput);
				ks.setCertificateEntry(String.valueOf(i), ca);
				if (caInput != null) {
					caInput.close();
				}
			}
			// Check certificate
			TrustManagerFactory trustManagerFactory = TrustManagerFactory
					.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			trustManagerFactory.init(ks);

			TrustManagerFactory tmf = TrustManagerFactory
					.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tmf.init(ks);

			// Only these trust managers are returned; on any exception tmfs keeps its initial
			// null.
			tmfs = tmf.getTrustManagers();

		} catch (Exception e) {

		}
		return tmfs;
	}
	
	private static void listAliases(KeyStore keyStore) throws KeyStoreException {
		// Iterates the store's aliases once; keyStore.aliases throws KeyStoreException if the
		// store was never loaded.
		for (Enumeration<String> e = keyStore.aliases(); e.hasMoreElements();) {
			e.nextElement();
		}
	} 
	/**
	 * A key manager pinned to one alias: both alias-choosing and both alias-listing methods return
	 * it regardless of key type, issuers or socket. Keys and chains are read from the given store
	 * with the given password.
	 */
	private class ClientKeyManager implements X509KeyManager{

		private String alias;
		private KeyStore keyStore;
		private String password;

		 
		public ClientKeyManager(KeyStore keyStore,String alias,String password) {
			this.keyStore = keyStore;
			this.alias = alias;
			this.password = password; 		}
		/* @see javax.net.ssl.X509KeyManager#chooseClientAlias(java.lang.String[], java.security.Principal[], java.net.Socket) */
		@Override
		public String chooseClientAlias(String[] keyTypes, Principal[] issuers,
				Socket socket) {
			return this.alias;
		}
		/* @see javax.net.ssl.X509KeyManager#chooseServerAlias(java.lang.String, java.security.Principal[], java.net.Socket) */
		@Override
		public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
			
			return this.alias;
		}
		/* @see javax.net.ssl.X509KeyManager#getCertificateChain(java.lang.String) */
		@Override
		public X509Certificate[] getCertificateChain(String keyAlias) {
			X509Certificate[] certs = null;
			try {
				java.security.cert.Certificate	[] certChain = keyStore.getCertificateChain(keyAlias);
				// An absent alias is turned into an exception only so the catch below returns
				// null.
				if(certChain==null)
					throw new FileNotFoundException("no certificate found for alias:"+keyAlias);
				certs = new X509Certificate[certChain.length]; 	
				
				// arraycopy checks each element's type, so a non-X.509 certificate raises
				// ArrayStoreException, which the catch turns into null.
				System.arraycopy(certChain, 0, certs, 0, certChain.length);
			} catch (Exception e) { 
				e.printStackTrace();
				certs = null;
			}
			return certs; 
		}
		/* @see javax.net.ssl.X509KeyManager#getClientAliases(java.lang.String, java.security.Principal[]) */
		@Override
		public String[] getClientAliases(String keyType, Principal[] issuers) {
			return new String[] {this.alias};
		}

		/* @see javax.net.ssl.X509KeyManager#getPrivateKey(java.lang.String) */
		@Override
		public PrivateKey getPrivateKey(String keyAlias) { 
			PrivateKey key= null;
			try {
				// Returns null if the alias has no key; a wrong password or a non-private key
				// throws, is printed, and leaves key null.
				key = (PrivateKey)keyStore.getKey(keyAlias, this.password==null?null:this.password.toCharArray());
			} catch (Exception e) { 
				e.printStackTrace();
			}
			
			return key;
		}

		/* @see javax.net.ssl.X509KeyManager#getServerAliases(java.lang.String, java.security.Principal[]) */
		@Override
		public String[] getServerAliases(String keyType, Principal[] issuers) {
			return new String[] {this.alias};
		}
		
	}
}
