/*
 * Collects the version details of eleven named certificate files and prints them as one JSON
 * object. Seven of them are FileVersionInfo values and four are CertificateInfo values, each built
 * from a raw string by the nested Builder. The Builder fills a private empty instance through the
 * setters, and build() copies those fields into a new instance. toString nests each non-null
 * member's own string output under its key constant. equals and hashCode cover all eleven fields,
 * and they treat two nulls as equal.
 */
package com.valnetia.roamreaderunifiedapi.data;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CertificateFilesVersionInfo implements Serializable {
	/**
	 * Key names used only by toString, one per field; a null field's key is left out of the output
	 * entirely.
	 */
	public static final String FLRC_VERSION = "flrc_version";
	public static final String FSRC_VERSION = "fsrc_version";
	public static final String ALRC_VERSION = "alrc_version";
	public static final String ASRC_VERSION = "asrc_version";
	public static final String BRC_VERSION = "brc_version";
	public static final String ERC_VERSION = "erc_version";
	public static final String TARC_VERSION = "tarc_version";
	public static final String IMS_ROOT_CA = "ims_root_ca";
	public static final String RKMS_SIGNING_CERTIFICATE = "rkms_signing_certificate";
	public static final String RKMS_ENCRYPTION_CERTIFICATE = "rkms_encryption_certificate";
	public static final String CUSTOMER_CERTIFICATE = "customer_certificate";

	/**
	 * Null until set by the Builder or a setter; a null member is skipped by toString and counts
	 * as 0 in hashCode.
	 */
	private FileVersionInfo flrcVersion;
	private FileVersionInfo fsrcVersion;
	private FileVersionInfo alrcVersion;
	private FileVersionInfo asrcVersion;
	private FileVersionInfo brcVersion;
	private FileVersionInfo ercVersion;
	private FileVersionInfo tarcVersion;
	/**
	 * Certificate fields are parsed by CertificateInfo rather than FileVersionInfo, but they are
	 * stored, printed and compared the same way.
	 */
	private CertificateInfo imsRootCa;
	private CertificateInfo rkmsSigningCertificate;
	private CertificateInfo rkmsEncryptionCertificate;
	private CertificateInfo customerCertificate;

	/**
	 * Used only by Builder to create its scratch instance, which starts with every field null.
	 */
	private CertificateFilesVersionInfo() {
		// Do nothing
	}

	/**
	 * Copies the references out of the builder's scratch instance. Later Builder calls therefore
	 * change only the scratch object and never an already-built instance, though both still point
	 * at the same member objects.
	 */
	private CertificateFilesVersionInfo(Builder builder) {
		this.flrcVersion = builder.info.getFlrcVersion();
		this.fsrcVersion = builder.info.getFsrcVersion();
		this.alrcVersion = builder.info.getAlrcVersion();
		this.asrcVersion = builder.info.getAsrcVersion();
		this.brcVersion = builder.info.getBrcVersion();
		this.ercVersion = builder.info.getErcVersion();
		this.tarcVersion = builder.info.getTarcVersion();
		this.imsRootCa = builder.info.getImsRootCa();
		this.rkmsSigningCertificate = builder.info.getRkmsSigningCertificate();
		this.rkmsEncryptionCertificate = builder.info.getRkmsEncryptionCertificate();
		this.customerCertificate = builder.info.getCustomerCertificate();
	}

	public FileVersionInfo getFlrcVersion() {
		return flrcVersion;
	}

	/**
	 * Setters take any value, including null; passing null removes that entry from the toString
	 * output.
	 */
	public void setFlrcVersion(FileVersionInfo flrcVersion) {
		this.flrcVersion = flrcVersion;
	}

	public FileVersionInfo getFsrcVersion() {
		return fsrcVersion;
	}

	public void setFsrcVersion(FileVersionInfo fsrcVersion) {
		this.fsrcVersion = fsrcVersion;
	}

	public FileVersionInfo getAlrcVersion() {
		return alrcVersion;
	}

	public void setAlrcVersion(FileVersionInfo alrcVersion) {
		this.alrcVersion = alrcVersion;
	}

	public FileVersionInfo getAsrcVersion() {
		return asrcVersion;
	}

	public void setAsrcVersion(FileVersionInfo asrcVersion) {
		this.asrcVersion = asrcVersion;
	}

	public FileVersionInfo getBrcVersion() {
		return brcVersion;
	}

	public void setBrcVersion(FileVersionInfo brcVersion) {
		this.brcVersion = brcVersion;
	}

	public FileVersionInfo getErcVersion() {
		return ercVersion;
	}

	public void setErcVersion(FileVersionInfo ercVersion) {
		this.ercVersion = ercVersion;
	}

	public FileVersionInfo getTarcVersion() {
		return tarcVersion;
	}

	public void setTarcVersion(FileVersionInfo tarcVersion) {
		this.tarcVersion = tarcVersion;
	}

	public CertificateInfo getImsRootCa() {
		return imsRootCa;
	}

	public void setImsRootCa(CertificateInfo imsRootCa) {
		this.imsRootCa = imsRootCa;
	}

	public CertificateInfo getRkmsSigningCertificate() {
		return rkmsSigningCertificate;
	}

	public void setRkmsSigningCertificate(CertificateInfo rkmsSigningCertificate) {
		this.rkmsSigningCertificate = rkmsSigningCertificate;
	}

	public CertificateInfo getRkmsEncryptionCertificate() {
		return rkmsEncryptionCertificate;
	}

	public void setRkmsEncryptionCertificate(CertificateInfo rkmsEncryptionCertificate) {
		this.rkmsEncryptionCertificate = rkmsEncryptionCertificate;
	}

	public CertificateInfo getCustomerCertificate() {
		return customerCertificate;
	}

	public void setCustomerCertificate(CertificateInfo customerCertificate) {
		this.customerCertificate = customerCertificate;
	}

	@Override
	public String toString() {
		// Each member's toString must yield JSON object text, because it is parsed back with new
		// JSONObject so that it nests as an object rather than as a quoted string.
		JSONObject json = new JSONObject();
		// One try covers every put. If one member's text fails to parse, the exception skips all
		// the later puts, the earlier keys stay in place, and a partial JSON object is returned
		// after the trace is printed.
		try {
			if(this.flrcVersion != null)
				json.put(FLRC_VERSION, new JSONObject(this.flrcVersion.toString()));
			if(this.fsrcVersion != null)
				json.put(FSRC_VERSION, new JSONObject(this.fsrcVersion.toString()));
			if(this.alrcVersion != null)
				json.put(ALRC_VERSION, new JSONObject(this.alrcVersion.toString()));
			if(this.asrcVersion != null)
				json.put(ASRC_VERSION, new JSONObject(this.asrcVersion.toString()));
			if(this.brcVersion != null)
				json.put(BRC_VERSION, new JSONObject(this.brcVersion.toString()));
			if(this.ercVersion != null)
				json.put(ERC_VERSION, new JSONObject(this.ercVersion.toString()));
			if(this.tarcVersion != null)
				json.put(TARC_VERSION, new JSONObject(this.tarcVersion.toString()));
			if(this.imsRootCa != null)
				json.put(IMS_ROOT_CA, new JSONObject(this.imsRootCa.toString()));
			if(this.rkmsSigningCertificate != null)
				json.put(RKMS_SIGNING_CERTIFICATE, new JSONObject(this.rkmsSigningCertificate.toString()));
			if(this.rkmsEncryptionCertificate != null)
				json.put(RKMS_ENCRYPTION_CERTIFICATE, new JSONObject(this.rkmsEncryptionCertificate.toString()));
			if(this.customerCertificate != null)
				json.put(CUSTOMER_CERTIFICATE, new JSONObject(this.customerCertificate.toString()));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// Rewrites every \/ sequence in the finished text, nested members included, as a plain
		// slash. For example, a value printed as a\/b comes out as a/b.
		return json.toString().replace("\\/", "/");
	}

	@Override
	public int hashCode() {
		// Standard 31-multiplier combination in field declaration order, so the same members in
		// different fields give different hashes. The arithmetic wraps on int overflow, and an
		// instance with all fields null still hashes to a fixed non-zero value.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((flrcVersion == null) ? 0 : flrcVersion.hashCode());
		result = prime * result + ((fsrcVersion == null) ? 0 : fsrcVersion.hashCode());
		result = prime * result + ((alrcVersion == null) ? 0 : alrcVersion.hashCode());
		result = prime * result + ((asrcVersion == null) ? 0 : asrcVersion.hashCode());
		result = prime * result + ((brcVersion == null) ? 0 : brcVersion.hashCode());
		result = prime * result + ((ercVersion == null) ? 0 : ercVersion.hashCode());
		result = prime * result + ((tarcVersion == null) ? 0 : tarcVersion.hashCode());
		result = prime * result + ((imsRootCa == null) ? 0 : imsRootCa.hashCode());
		result = prime * result + ((rkmsSigningCertificate == null) ? 0 : rkmsSigningCertificate.hashCode());
		result = prime * result + ((rkmsEncryptionCertificate == null) ? 0 : rkmsEncryptionCertificate.hashCode());
		result = prime * result + ((customerCertificate == null) ? 0 : customerCertificate.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Same reference short-circuits before any field is compared.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match is required, so an instance of a subclass is never equal to a plain
		// instance even when all fields match.
		if (getClass() != obj.getClass())
			return false;
		CertificateFilesVersionInfo other = (CertificateFilesVersionInfo) obj;
		// Each field follows the same pattern: both null counts as equal, one null is unequal, and
		// otherwise the member's own equals decides. The first mismatch returns false immediately.
		if (flrcVersion == null) {
			if (other.flrcVersion != null)
				return false;
		} else if (!flrcVersion.equals(other.flrcVersion))
			return false;
		if (fsrcVersion == null) {
			if (other.fsrcVersion != null)
				return false;
		} else if (!fsrcVersion.equals(other.fsrcVersion))
			return false;
		if (alrcVersion == null) {
			if (other.alrcVersion != null)
				return false;
		} else if (!alrcVersion.equals(other.alrcVersion))
			return false;
		if (asrcVersion == null) {
			if (other.asrcVersion != null)
				return false;
		} else if (!asrcVersion.equals(other.asrcVersion))
			return false;
		if (brcVersion == null) {
			if (other.brcVersion != null)
				return false;
		} else if (!brcVersion.equals(other.brcVersion))
			return false;
		if (ercVersion == null) {
			if (other.ercVersion != null)
				return false;
		} else if (!ercVersion.equals(other.ercVersion))
			return false;
		if (tarcVersion == null) {
			if (other.tarcVersion != null)
				return false;
		} else if (!tarcVersion.equals(other.tarcVersion))
			return false;
		if (imsRootCa == null) {
			if (other.imsRootCa != null)
				return false;
		} else if (!imsRootCa.equals(other.imsRootCa))
			return false;
		if (rkmsSigningCertificate == null) {
			if (other.rkmsSigningCertificate != null)
				return false;
		} else if (!rkmsSigningCertificate.equals(other.rkmsSigningCertificate))
			return false;
		if (rkmsEncryptionCertificate == null) {
			if (other.rkmsEncryptionCertificate != null)
				return false;
		} else if (!rkmsEncryptionCertificate.equals(other.rkmsEncryptionCertificate))
			return false;
		if (customerCertificate == null) {
			if (other.customerCertificate != null)
				return false;
		} else if (!customerCertificate.equals(other.customerCertificate))
			return false;
		// Reached only when all eleven fields matched.
		return true;
	}

	/**
	 * Fluent builder: each call sets one field on a scratch instance and returns the same builder,
	 * so calls can be chained in any order.
	 */
	public static class Builder {
		/**
		 * Shared across every call on this builder. Calling the same method twice keeps only the
		 * last value, and fields never set stay null in the built result.
		 */
		private CertificateFilesVersionInfo info;

		public Builder() {
			info = new CertificateFilesVersionInfo();
		}

		/**
		 * Hands the raw string to FileVersionInfo.newInstance and stores whatever that returns.
		 * Any parsing or validation of the string happens there, not here.
		 */
		public Builder flrcVersion(String flrcVersion) {
			info.setFlrcVersion(FileVersionInfo.newInstance(flrcVersion));
			return this;
		}

		public Builder fsrcVersion(String fsrcVersion) {
			info.setFsrcVersion(FileVersionInfo.newInstance(fsrcVersion));
			return this;
		}

		public Builder alrcVersion(String alrcVersion) {
			info.setAlrcVersion(FileVersionInfo.newInstance(alrcVersion));
			return this;
		}

		public Builder asrcVersion(String asrcVersion) {
			info.setAsrcVersion(FileVersionInfo.newInstance(asrcVersion));
			return this;
		}

		public Builder brcVersion(String brcVersion) {
			info.setBrcVersion(FileVersionInfo.newInstance(brcVersion));
			return this;
		}

		public Builder ercVersion(String ercVersion) {
			info.setErcVersion(FileVersionInfo.newInstance(ercVersion));
			return this;
		}

		public Builder tarcVersion(String tarcVersion) {
			info.setTarcVersion(FileVersionInfo.newInstance(tarcVersion));
			return this;
		}

		/**
		 * Certificate methods use CertificateInfo.newInstance instead, otherwise they behave like
		 * the version methods above.
		 */
		public Builder imsRootCa(String imsRootCa) {
			info.setImsRootCa(CertificateInfo.newInstance(imsRootCa));
			return this;
		}

		public Builder rkmsSigningCertificate(String rkmsSigningCertificate) {
			info.setRkmsSigningCertificate(CertificateInfo.newInstance(rkmsSigningCertificate));
			return this;
		}

		public Builder rkmsEncryptionCertificate(String rkmsEncryptionCertificate) {
			info.setRkmsEncryptionCertificate(CertificateInfo.newInstance(rkmsEncryptionCertificate));
			return this;
		}

		public Builder customerCertificate(String customerCertificate) {
			info.setCustomerCertificate(CertificateInfo.newInstance(customerCertificate));
			return this;
		}

		/**
		 * Can be called more than once; each call returns a separate instance holding the
		 * builder's current values.
		 */
		public CertificateFilesVersionInfo build() {
			return new CertificateFilesVersionInfo(this);
		}
	}
}
