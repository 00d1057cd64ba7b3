package com.pelledor.utils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Wraps an SSLSocketFactory and enables TLSv1.1 and TLSv1.2 on every created socket.
 */
public class TlsSocketFactory extends SSLSocketFactory {

    /**
     * This array replaces whatever protocols the delegate enables by default. Only these two stay
     * enabled on SSL sockets.
     */
    private static final String[] TLS_PROTOCOLS = {"TLSv1.1", "TLSv1.2"};
    /**
     * Cipher suites and connection setup come entirely from the delegate. This class only changes
     * the enabled protocols.
     */
    final SSLSocketFactory delegate;

    public TlsSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the delegate's default cipher suites.
     */
    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    /**
     * Returns the delegate's supported cipher suites.
     */
    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    /**
     * Creates a socket layered over an existing socket connected to the remote host.
     *
     * @param s         An existing socket connected to the remote host
     * @param host      The SSL server to connect to
     * @param port      The port to connect to
     * @param autoClose Close {@code s} on close of the returned socket if {@code true}
     * @return the socket with TLS protocols enabled
     * @throws IOException if an error occurs
     */
    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return enableTlsProtocols(delegate.createSocket(s, host, port, autoClose));
    }

    /**
     * Creates a socket connected to the given host and port.
     *
     * @return the socket with TLS protocols enabled
     * @throws IOException if an error occurs
     */
    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return enableTlsProtocols(delegate.createSocket(host, port));
    }

    /**
     * Creates a socket connected to the given host and port, bound to the given local address and port.
     *
     * @param host       the server host
     * @param port       the server port
     * @param clientIp   the local address
     * @param clientPort the local port
     * @return the socket with TLS protocols enabled
     * @throws IOException if an error occurs
     */
    @Override
    public Socket createSocket(String host, int port, InetAddress clientIp, int clientPort) throws IOException, UnknownHostException {
        return enableTlsProtocols(delegate.createSocket(host, port, clientIp, clientPort));
    }

    /**
     * Creates a socket connected to the given address and port.
     *
     * @param host the server address
     * @param port the server port
     * @return the socket with TLS protocols enabled
     * @throws IOException if an error occurs
     */
    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTlsProtocols(delegate.createSocket(host, port));
    }


    /**
     * Creates a socket connected to the given address and port, bound to the given local address and port.
     *
     * @param address   Address of the server
     * @param port      server port number
     * @param ip        Client address
     * @param localPort Client port number
     * @return the socket with TLS protocols enabled
     * @throws IOException if an error occurs
     */
    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress ip, int localPort) throws IOException {
        return enableTlsProtocols(delegate.createSocket(address, port, ip, localPort));
    }

    /**
     * Every createSocket overload passes through here, so no path skips the protocol setting.
     * Non-SSL sockets are returned unchanged. setEnabledProtocols throws IllegalArgumentException
     * if the platform lacks a listed protocol.
     */
    private Socket enableTlsProtocols(Socket socket) {
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(TLS_PROTOCOLS);
        }
        return socket;
    }
}
