/*
 * Implements the User model object, reading and writing each attribute and reference through EMF's
 * reflective eGet/eSet calls keyed by OmPackage feature literals, so the class declares no Java
 * fields of its own. Passwords are stored as a salted SHA-256 hash. setPassword draws a fresh
 * salt, hashes it together with the UTF-8 password and stores both. isValidPassword repeats the
 * same digest with the stored salt and compares the byte arrays, so it rejects any user whose salt
 * was never set.
 */
package es.valtavia.dsic.issi.dplfw.om.impl;

import es.valtavia.dsic.issi.dplfw.om.OmPackage;
import es.valtavia.dsic.issi.dplfw.om.Unit;
import es.valtavia.dsic.issi.dplfw.om.User;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class UserImpl extends ActorImpl implements User {
	protected UserImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties this object to the USER metaclass; the USER__ feature literals passed to eGet/eSet
		// below must belong to it.
		return OmPackage.Literals.USER;
	}
	
	@SuppressWarnings("unchecked")
	public EList<Unit> getBelongsTo() {
		// Passing true to eGet asks EMF to resolve proxies in the returned list.
		return (EList<Unit>)eGet(OmPackage.Literals.USER__BELONGS_TO, true);
	}
	
	@SuppressWarnings("unchecked")
	public EList<Unit> getManages() {
		return (EList<Unit>)eGet(OmPackage.Literals.USER__MANAGES, true);
	}

	public String getLogin() {
		return (String)eGet(OmPackage.Literals.USER__LOGIN, true);
	}
	
	public void setLogin(String newLogin) {
		eSet(OmPackage.Literals.USER__LOGIN, newLogin);
	}
	
	public byte[] getHash() {
		return (byte[])eGet(OmPackage.Literals.USER__HASH, true);
	}
	
	public void setHash(byte[] newHash) {
		eSet(OmPackage.Literals.USER__HASH, newHash);
	}
	
	public byte[] getSalt() {
		return (byte[])eGet(OmPackage.Literals.USER__SALT, true);
	}
	
	public void setSalt(byte[] newSalt) {
		eSet(OmPackage.Literals.USER__SALT, newSalt);
	}
	
	public boolean isDisabled() {
		return ((Boolean)eGet(OmPackage.Literals.USER__DISABLED, true));
	}
	
	public void setDisabled(boolean newDisabled) {
		eSet(OmPackage.Literals.USER__DISABLED, newDisabled);
	}
	
	/**
	 * Hashes the given password with the stored salt (SHA-256) and
	 * compares the result with the stored hash.
	 */
	public boolean isValidPassword(String password) {
		byte[] salt = this.getSalt();
		byte[] hash = this.getHash();
		byte[] newHash = this.getHash();
		// Without a salt there is nothing to reproduce the stored digest with, so the check fails
		// before any hashing is done.
		if (salt == null) {
			return false;
		}
		MessageDigest digest;
		try {
			digest = MessageDigest.getInstance("SHA-256");
			// The salt is fed first and digest() appends the password bytes, so the result is
			// SHA-256(salt followed by UTF-8 password), the same order setPassword uses. A null
			// password throws NullPointerException from getBytes, which is not caught.
			digest.update(salt);
			newHash = digest.digest(password.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		// Compares content byte by byte rather than by array identity.
		return Arrays.equals(hash, newHash);
	}
	
	/**
	 * Generates a new random 32-byte salt and stores it together with
	 * the SHA-256 hash of salt and password.
	 */
	public void setPassword(String password) {
		// Thirty-two random bytes for each call, so the same password set twice, or for two users,
		// gives different stored hashes.
		byte[] salt = new byte[32];
		byte[] hash = new byte[32];
		SecureRandom rnd = new SecureRandom();
		rnd.nextBytes(salt);
		MessageDigest digest;
		try {
			digest = MessageDigest.getInstance("SHA-256");
			digest.update(salt);
			hash = digest.digest(password.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		this.setHash(hash);
		this.setSalt(salt);
	}
}
